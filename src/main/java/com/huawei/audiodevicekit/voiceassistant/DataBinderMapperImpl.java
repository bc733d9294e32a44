/*
 * Connects the activity_voice_assistant layout to its generated binding class. getDataBinder turns
 * the layout resource id into internal index 1 through layoutIdMap, checks the root view's tag,
 * and then builds an ActivityVoiceAssistantBindingImpl. convertBrIdToString and getLayoutId do
 * reverse lookups through two nested holder classes, which are initialised on first use.
 * collectDependencies adds the androidx base-adapters mapper, so lookups can also reach that
 * mapper's bindings.
 */
package com.huawei.audiodevicekit.voiceassistant;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.audiodevicekit.voiceassistant.databinding.ActivityVoiceAssistantBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to an internal index; SparseIntArray.get returns 0 for an unknown
   * id, and getDataBinder reads 0 as a layout it does not handle.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(1);
  
  static {
    layoutIdMap.put(R.layout.activity_voice_assistant, 1);
  }
  
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
    arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return arrayList;
  }
  
  @Override
  public String convertBrIdToString(int paramInt) {
    return InnerBrLookup.sKeys.get(paramInt);
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent paramDataBindingComponent, View paramView, int paramInt) {
    // The parameter is reused to hold the index: R.layout.activity_voice_assistant becomes 1, and
    // any other layout becomes 0, which falls through to return null.
    paramInt = layoutIdMap.get(paramInt);
    if (paramInt > 0) {
      Object object = paramView.getTag();
      if (object != null) {
        if (paramInt == 1) {
          // The tag must equal this exact string; any other non-null tag throws instead of binding
          // a view tree it does not match.
          if ("layout/activity_voice_assistant_0".equals(object))
            return new ActivityVoiceAssistantBindingImpl(paramDataBindingComponent, paramView); 
          StringBuilder stringBuilder = new StringBuilder();
          stringBuilder.append("The tag for activity_voice_assistant is invalid. Received: ");
          stringBuilder.append(object);
          throw new IllegalArgumentException(stringBuilder.toString());
        } 
      } else {
        // A known layout whose root has no tag is an error, not a null result.
        throw new RuntimeException("view must have a tag");
      } 
    } 
    return null;
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent paramDataBindingComponent, View[] paramArrayOfView, int paramInt) {
    // Checks only the first view's tag, and returns null in every case that does not throw.
    if (paramArrayOfView != null && paramArrayOfView.length != 0 && layoutIdMap.get(paramInt) > 0 && paramArrayOfView[0].getTag() == null)
      throw new RuntimeException("view must have a tag"); 
    return null;
  }
  
  @Override
  public int getLayoutId(String paramString) {
    // A null key returns 0, the same result as an unknown tag string.
    if (paramString == null)
      return 0; 
    Integer integer = InnerLayoutIdLookup.sKeys.get(paramString);
    return (integer != null) ? integer.intValue() : 0;
  }
  
  private static class InnerBrLookup {
    /**
     * Id 0 maps to "_all", and id 8 matches BindingIds.viewModel.
     */
    static final SparseArray<String> sKeys;
    
    static {
      SparseArray<String> sparseArray = new SparseArray<>(2);
      sKeys = sparseArray;
      sparseArray.put(0, "_all");
      sKeys.put(8, "viewModel");
    }
  }
  
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);
    
    static {
      // Maps the tag string to the layout resource id, the reverse of the tag check in
      // getDataBinder.
      sKeys.put("layout/activity_voice_assistant_0", Integer.valueOf(R.layout.activity_voice_assistant));
    }
  }
}

/*
 * Lists the actions of a course in a vertical RecyclerView and opens a detail screen for a tapped
 * item. The "actionResources" argument is read in initViews, handed to the presenter by
 * loadCourses, and forwarded to the detail screen. Results come back through showActions and
 * showEmpty. These update the adapter and report success or failure to an optional
 * CoursesNetworkCallBack passed to the constructor.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.audiodevicekit.cervicalvertebrae.R;
import com.huawei.audiodevicekit.cervicalvertebrae.adapter.CoursesActionAdapter;
import com.huawei.audiodevicekit.cervicalvertebrae.bean.CoursesActionListBean;
import com.huawei.audiodevicekit.cervicalvertebrae.contract.CoursesActionListPresenter;
import com.huawei.audiodevicekit.cervicalvertebrae.contract.TextView2;
import com.huawei.audiodevicekit.cervicalvertebrae.view.CoursesDetailActivity;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.mvp.base.fragment.MyBaseFragment;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class CoursesActionFragment extends MyBaseFragment implements CoursesActionListPresenter {
    private RecyclerView recyclerView;

    private CoursesActionAdapter adapter;

    private ArrayList<CoursesActionListBean> courses;

    private String actionResources;

    private CoursesNetworkCallBack callback;

    /**
     * Leaves callback null, so results are only logged and never reported.
     */
    public CoursesActionFragment() {
    }

    public CoursesActionFragment(CoursesNetworkCallBack callback) {
        this.callback = callback;
    }

    @Override
    public UiView createUi() {
        getCoursesView();
        return this;
    }

    @Override
    public TextView2 createPresenter() {
        return new com.huawei.audiodevicekit.cervicalvertebrae.presenter.CoursesActionListPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_courses_action;
    }

    @Override
    protected void initViews(View view) {
        recyclerView = view.findViewById(R.id.recyclerView);
        Bundle bundle = getArguments();
        // getArguments must return a bundle here; if the key is absent, actionResources stays
        // null.
        actionResources = bundle.getString("actionResources");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The same list object is handed to the adapter and later put in the detail intent, so
        // both refer to one instance.
        courses = new ArrayList<>();
        adapter = new CoursesActionAdapter(getContext(), courses);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        super.initData();
        loadCourses();
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        // A click starts CoursesDetailActivity with the resource string, the courses list and the
        // tapped position; for example, tapping the third row passes current_index 2.
        adapter.setOnItemClickListener((int position) -> {
            Intent intent = new Intent(getActivity(), CoursesDetailActivity.class);
            intent.putExtra("actionResources", actionResources);
            intent.putParcelableArrayListExtra("courses_data", courses);
            intent.putExtra("current_index", position);
            startActivity(intent);
        });
    }

    /**
     * Passes actionResources to the presenter's showMessage through a cast to TextView2. Call this
     * after initViews, since before that the field is still null.
     */
    public void loadCourses() {
        ((TextView2) getPresenter()).showMessage(actionResources);
    }

    @Override
    public void showActions(List<CoursesActionListBean> coursesActions) {
        // The adapter gets the new list before success is reported, so it is already updated when
        // the callback runs.
        adapter.updateData(coursesActions);
        notifyCallback(true);
    }

    @Override
    public void showEmpty() {
        // An empty result is reported as failure through the same callback.
        notifyCallback(false);
    }

    /**
     * Lets the owner learn whether loading produced actions (true) or an empty result (false).
     */
    public interface CoursesNetworkCallBack {
        void onResult(boolean isSuccess);
    }

    public CoursesActionListPresenter getCoursesView() {
        return this;
    }

    private void notifyCallback(boolean isSuccess) {
        // With no callback, the result is logged through both LogUtils and CompressLogger under
        // the same tag and message, then dropped.
        if (callback == null) {
            Object[] args = new Object[0];
            LogUtils.logInfo("CoursesActionFragment", "CoursesNetworkCallBack is null", args);
            CompressLogger.instance().log(3, 1451, "CoursesActionFragment", "CoursesNetworkCallBack is null", args);
            return;
        }

        callback.onResult(isSuccess);
    }
}

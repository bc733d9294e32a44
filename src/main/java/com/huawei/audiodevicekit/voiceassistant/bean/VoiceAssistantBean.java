/*
 * Per-product voice-assistant configuration that VoiceAssistantActivity reads: command values,
 * names of string resources, and layout flags. It has getters only, so callers cannot change an
 * instance after it is built.
 */
package com.huawei.audiodevicekit.voiceassistant.bean;

public class VoiceAssistantBean {

  /**
   * Sent to a side to clear it. functionValue is sent to assign the function, and a side shows as
   * checked when its current value equals functionValue.
   */
  private int closeValue;

  /**
   * The dialog and gesture strings are names that ResourceUtils resolves in createContent; the
   * Left and Right variants select the side.
   */
  private String dialogContentLeft;

  private String dialogContentRight;

  private String dialogLeftGesture;

  private String dialogRightGesture;

  private String functionType;

  private int functionValue;

  /**
   * The activity picks inTipContent or outTipContent from SystemUtils.isHuaweiDevice().
   */
  private String inTipContent;

  /**
   * Hides switchContent when true; isShowManipulatingHeadphones then sets the final visibility of
   * layoutGuidance.
   */
  private boolean isHeadset;

  private boolean isShowManipulatingHeadphones;

  private boolean isSupportThirdPhone;

  private String leftContent;
  private String outTipContent;

  private String rightContent;

  private String title;

  public int getCloseValue() {
    return closeValue;
  }

  public String getDialogContentLeft() {
    return dialogContentLeft;
  }

  public String getDialogContentRight() {
    return dialogContentRight;
  }

  public String getDialogLeftGesture() {
    return dialogLeftGesture;
  }

  public String getDialogRightGesture() {
    return dialogRightGesture;
  }

  public String getFunctionType() {
    return functionType;
  }

  public int getFunctionValue() {
    return functionValue;
  }

  public String getInTipContent() {
    return inTipContent;
  }

  public String getLeftContent() {
    return leftContent;
  }

  public String getOutTipContent() {
    return outTipContent;
  }

  public String getRightContent() {
    return rightContent;
  }

  public String getTitle() {
    return title;
  }

  public boolean isHeadset() {
    return isHeadset;
  }

  public boolean isShowManipulatingHeadphones() {
    return isShowManipulatingHeadphones;
  }

  public boolean isSupportThirdPhone() {
    return isSupportThirdPhone;
  }
}

package com.huawei.audiodevicekit.dora.contract;

import com.huawei.audiodevicekit.mvp.contract.PresenterContract;

/**
 * dora weather city view.
 *
 */
public interface WeatherCityView extends PresenterContract {
    /**
     * show DialogLoading
     */
    void showLoading();

    /**
     * hideDialogLoading
     */
    void hideLoading();

    /**
     * refresh UI
     */
    void refresh();

    /**
     * show city name
     *
     * @param city city name
     * @param unit temperature unit
     */
    void showCityName(String city, String unit);

    /**
     * hide city list
     */
    void hideCityList();

    /**
     * show city list
     */
    void showCityList();

    /**
     * show WeatherOptions
     *
     * @param open boolean
     * @param unitNumber int
     * @param cityNumber int
     * @param weatherTypes String[]
     */
    void showWeatherOptions(boolean open, int unitNumber, int cityNumber, String[] weatherTypes);

    /**
     * is City List Empty
     *
     * @return boolean
     */
    boolean isCityListEmpty();

    /**
     * show Card
     *
     * @param title String
     * @param titleIs String
     * @param strCardType String
     */
    void showCard(String title, String titleIs, String strCardType);

    /**
     * dismiss dialog
     */
    void dismiss();

    /**
     * is Checked
     *
     * @return boolean
     */
    boolean isChecked();

    /**
     * show Card Options
     *
     * @param title String
     * @param isListEmpty boolean
     * @param cardShowFlag boolean
     * @param isChecked boolean
     * @param weatherTypes String[]
     */
    void showCardOptions(String title, boolean isListEmpty, boolean cardShowFlag, boolean isChecked,
        String[] weatherTypes);

    /**
     * show Switches
     *
     * @param temperatureFlag boolean
     * @param cityFlag boolean
     * @param check boolean
     * @param weatherTypes String[]
     */
    void showSwitches(boolean temperatureFlag, boolean cityFlag, boolean check, String[] weatherTypes);
}

/*
 * Gson-mapped model of an audio resource document. It holds a top-level name and version, an id
 * path carrying a deep-link string, a uiid holder, and a data block. The data block has a main
 * page of music app entries and a list of titled app item groups, each holding
 * AudioRecourseDetailBean rows like those AudioAdapter displays. Every class is plain getters and
 * setters with no checks or defaults, so any key missing from the JSON leaves its field null.
 */
package com.huawei.audiodevicekit.dora.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * audio recourse bean
 *
 */
public class AudioRecourseBean {
    @SerializedName("dataInfo")
    private DataInfo dataInfo;

    /**
     * Nested object whose only content is the idDeepLink string.
     */
    @SerializedName("idPath")
    private IdPath idPath;

    @SerializedName("name")
    private String name;

    /**
     * Wrapper around the single uiid string.
     */
    @SerializedName("uiidMetaInfo")
    private UiidMetaInfo uiidMetaInfo;

    @SerializedName("version")
    private String version;

    public DataInfo getDataInfo() {
        return dataInfo;
    }

    public IdPath getIdPath() {
        return idPath;
    }

    public String getName() {
        return name;
    }

    public UiidMetaInfo getUiidMetaInfo() {
        return uiidMetaInfo;
    }

    public String getVersion() {
        return version;
    }

    public void setDataInfo(DataInfo dataInfo) {
        this.dataInfo = dataInfo;
    }

    public void setIdPath(IdPath idPath) {
        this.idPath = idPath;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUiidMetaInfo(UiidMetaInfo uiidMetaInfo) {
        this.uiidMetaInfo = uiidMetaInfo;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Holds just the uiid value, read from the JSON key of the same name.
     */
    public static class UiidMetaInfo {
        @SerializedName("uiid")
        private String uiid;

        public String getUiid() {
            return uiid;
        }

        public void setUiid(String uiid) {
            this.uiid = uiid;
        }
    }

    /**
     * Combines the main page block with the list of app item groups; either may be null when its
     * key is absent.
     */
    public static class DataInfo {
        @SerializedName("mainPage")
        private MainPage mainPage;

        private ArrayList<AppItem> appItems;

        public ArrayList<AppItem> getAppItems() {
            return appItems;
        }

        public MainPage getMainPage() {
            return mainPage;
        }

        public void setAppItems(ArrayList<AppItem> appItems) {
            this.appItems = appItems;
        }

        public void setMainPage(MainPage mainPage) {
            this.mainPage = mainPage;
        }

        /**
         * A titled group of rows. Its list elements are AudioRecourseDetailBean objects, whose
         * uiType decides title or value row when shown by AudioAdapter.
         */
        public static class AppItem {
            @SerializedName("list")
            private List<AudioRecourseDetailBean> list;

            @SerializedName("titleName")
            private String titleName;

            @SerializedName("titleUIStyle")
            private String titleUIStyle;

            public List<AudioRecourseDetailBean> getList() {
                return list;
            }

            public String getTitleName() {
                return titleName;
            }

            public String getTitleUIStyle() {
                return titleUIStyle;
            }

            public void setList(List<AudioRecourseDetailBean> list) {
                this.list = list;
            }

            public void setTitleName(String titleName) {
                this.titleName = titleName;
            }

            public void setTitleUIStyle(String titleUIStyle) {
                this.titleUIStyle = titleUIStyle;
            }
        }

        /**
         * Same shape as AppItem (list, titleName, titleUIStyle), but its list holds MusicAPP
         * entries instead of detail beans.
         */
        public static class MainPage {
            @SerializedName("list")
            private List<MusicAPP> list;

            @SerializedName("titleName")
            private String titleName;

            @SerializedName("titleUIStyle")
            private String titleUIStyle;

            public List<MusicAPP> getList() {
                return list;
            }

            public String getTitleName() {
                return titleName;
            }

            public String getTitleUIStyle() {
                return titleUIStyle;
            }

            public void setList(List<MusicAPP> list) {
                this.list = list;
            }

            public void setTitleName(String titleName) {
                this.titleName = titleName;
            }

            public void setTitleUIStyle(String titleUIStyle) {
                this.titleUIStyle = titleUIStyle;
            }

            /**
             * All seven fields are Strings, value included, unlike AudioRecourseDetailBean, where
             * value is a nested object.
             */
            public static class MusicAPP {
                @SerializedName("id")
                private String id;

                @SerializedName("name")
                private String name;

                @SerializedName("next")
                private String next;

                @SerializedName("packageName")
                private String packageName;

                /**
                 * Kept as raw text; nothing in this class reads or compares it.
                 */
                @SerializedName("uiType")
                private String uiType;

                @SerializedName("value")
                private String value;

                @SerializedName("version")
                private String version;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getNext() {
                    return next;
                }

                public String getPackageName() {
                    return packageName;
                }

                public String getUiType() {
                    return uiType;
                }

                public String getValue() {
                    return value;
                }

                public String getVersion() {
                    return version;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setNext(String next) {
                    this.next = next;
                }

                public void setPackageName(String packageName) {
                    this.packageName = packageName;
                }

                public void setUiType(String uiType) {
                    this.uiType = uiType;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                public void setVersion(String version) {
                    this.version = version;
                }
            }
        }
    }

    /**
     * Holds only the deep-link string, read from the key idDeepLink.
     */
    public static class IdPath {
        @SerializedName("idDeepLink")
        private String idDeepLink;

        public String getIdDeepLink() {
            return idDeepLink;
        }

        public void setIdDeepLink(String idDeepLink) {
            this.idDeepLink = idDeepLink;
        }
    }
}

/*
 * One downloadable resource, with its file id, version, download URL and signature. JSON keys are
 * fixed by @SerializedName, and the class supports Java serialization.
 */
package app.resource.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResourceInfo
        implements Serializable
{
    /**
     * Fixed value, so serialized instances stay readable while the fields match.
     */
    private static final long serialVersionUID = -2589766491699675794L;

    @SerializedName("fileId")
    private String fileId;
    /**
     * Gson keeps this "0" when the key is absent, because the class has a no-argument constructor.
     */
    @SerializedName("ver")
    private String ver = "0";
    @SerializedName("downloadUrl")
    private String downloadUrl;
    @SerializedName("signature")
    private String signature;

    public String getDownloadUrl()
    {
        return downloadUrl;
    }

    public String getFileId()
    {
        return fileId;
    }

    public String getSignature()
    {
        return signature;
    }

    public String getVer()
    {
        return ver;
    }

    public void setDownloadUrl(String downloadUrl)
    {
        this.downloadUrl = downloadUrl;
    }

    public void setFileId(String fileId)
    {
        this.fileId = fileId;
    }

    public void setSignature(String signature)
    {
        this.signature = signature;
    }

    public void setVer(String ver)
    {
        this.ver = ver;
    }
}

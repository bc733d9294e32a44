// Stand-in for the Huawei Music app (package com.huawei.music: another app, not rebuilt): its screen for the deep
// link other apps open (hwmediacenter://com.android.mediacenter/showH5?url=<H5 page>, as the spatial audio page
// opens a song): it plays the song the page names (songid, in the column columnid) and shows what it plays.
package com.huawei.music;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

public class StandInMusicApp extends Activity {
    public static final String PACKAGE = "com.huawei.music";

    /** The scheme of the links this app answers. */
    public static final String SCHEME = "hwmediacenter";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri link = getIntent().getData();
        String url = link == null ? null : link.getQueryParameter("url");
        // The H5 page keeps its query after the '#' of its route.
        Uri page = Uri.parse(url == null ? "" : url.replace("#", ""));
        TextView playing = new TextView(this);
        playing.setText(page.getQueryParameter("songid") == null ? "no song"
            : "playing " + page.getQueryParameter("songid") + " of column " + page.getQueryParameter("columnid"));
        setContentView(playing);
    }
}

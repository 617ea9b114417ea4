/*
 * Turns an EPG reply for PlayBackActivity2 into catch-up days. Listings with an archive are kept,
 * their MM-dd dates are collected, and the listings are grouped into one EpgInfo per date. The
 * first group's listings become the programme list shown, the dates fill the date menu, and an
 * existing EPG adapter is reused if there is one. The loading indicator is hidden on every path.
 */
package app.listeners;

import android.util.Log;

import com.google.gson.Gson;
import com.brivetor.activity.PlayBackActivity2;
import com.brivetor.model.EpgInfo;
import com.brivetor.model.Epg_List;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Response;

import app.cache.ToastHelper;
import app.channel.ui.DateMenuAdapter;
import app.channel.ui.EpgAdapter;
import app.config.ErrorCodes.ExtendedErrorCodes;
import com.lzy.okgo.callback.StringCallback;

public class PlayBackEpgCallback extends StringCallback {
    public final PlayBackActivity2 activity;

    public PlayBackEpgCallback(PlayBackActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Response response, Exception exception) {
        super.onError(call, response, exception);
        PlayBackActivity2.hideLoading(this.activity);
        Log.e("Jordan:", "e==" + exception.getMessage());
        // Failures show the errorX010 message; the exception text only goes to the log.
        ToastHelper.showToast(ExtendedErrorCodes.errorX010);
    }

    @Override
    public void onSuccess(String json, Call call, Response response) {
        if (response.code() == 200) {
            if (json != null && !json.equals("")) {
                // Records the dates already seen, so each MM-dd is added to the date list once, in
                // the order it first appears.
                Set hashSet = new HashSet();
                PlayBackActivity2.setEpgList(this.activity, (Epg_List) new Gson().fromJson(json, Epg_List.class));
                for (int i = 0; i < PlayBackActivity2.getEpgList(this.activity).getEpg_listings().size(); i++) {
                    // Only listings whose has_archive equals 1 are kept, added to whatever the
                    // activity's epgs list already holds.
                    if (PlayBackActivity2.getEpgList(this.activity).getEpg_listings().get(i).getHas_archive() == 1) {
                        PlayBackActivity2.getEpgs(this.activity).add(PlayBackActivity2.getEpgList(this.activity).getEpg_listings().get(i));
                    }
                }
                for (int i2 = 0; i2 < PlayBackActivity2.getEpgs(this.activity).size(); i2++) {
                    // Characters 5 to 9 of a start shaped yyyy-MM-dd HH:mm:ss give MM-dd;
                    // HashSet.add returns false for a repeat, so that date is skipped.
                    if (hashSet.add(PlayBackActivity2.getEpgs(this.activity).get(i2).getStart().substring(5, 10))) {
                        PlayBackActivity2.getDates(this.activity).add(PlayBackActivity2.getEpgs(this.activity).get(i2).getStart().substring(5, 10));
                    }
                }
                // Reversed in place, so the date seen first in the listings ends up last, and the
                // groups and the menu follow this reversed order.
                Collections.reverse(PlayBackActivity2.getDates(this.activity));
                // Each date gets an EpgInfo whose id is its index and which holds every kept
                // listing with that MM-dd. For example, if the listings show day X and then day Y,
                // the reversed list is Y, X, so EpgInfo 0 holds Y's listings.
                for (int i3 = 0; i3 < PlayBackActivity2.getDates(this.activity).size(); i3++) {
                    EpgInfo epgInfo = new EpgInfo();
                    List arrayList = new ArrayList();
                    for (int i4 = 0; i4 < PlayBackActivity2.getEpgs(this.activity).size(); i4++) {
                        if (PlayBackActivity2.getDates(this.activity).get(i3).equals(PlayBackActivity2.getEpgs(this.activity).get(i4).getStart().substring(5, 10))) {
                            arrayList.add(PlayBackActivity2.getEpgs(this.activity).get(i4));
                        }
                    }
                    epgInfo.setId(i3);
                    epgInfo.setDate(PlayBackActivity2.getDates(this.activity).get(i3));
                    epgInfo.setEpg_listings(arrayList);
                    PlayBackActivity2.getEpgInfos(this.activity).add(epgInfo);
                }
                if (PlayBackActivity2.getEpgInfos(this.activity).size() > 0) {
                    // The first group is the first date after reversal, and it is what the
                    // programme list starts with; with no kept listings, nothing is added.
                    PlayBackActivity2.getVideoEpgs(this.activity).addAll(PlayBackActivity2.getEpgInfos(this.activity).get(0).getEpg_listings());
                }
                PlayBackActivity2.setDateAdapter(this.activity, new DateMenuAdapter(this.activity, PlayBackActivity2.getDates(this.activity)));
                PlayBackActivity2.getDateList(this.activity).setAdapter(PlayBackActivity2.getDateAdapter(this.activity));
                if (PlayBackActivity2.getDates(this.activity).size() > 0) {
                    PlayBackActivity2.getDateAdapter(this.activity).setSelectedIndex(0);
                }
                // An adapter left from an earlier reply is given the new list; otherwise a new one
                // is created and attached to the content list.
                if (PlayBackActivity2.getEpgAdapter(this.activity) != null) {
                    PlayBackActivity2.getEpgAdapter(this.activity).setEpgList(PlayBackActivity2.getVideoEpgs(this.activity));
                } else {
                    PlayBackActivity2.setEpgAdapter(this.activity, new EpgAdapter(this.activity, PlayBackActivity2.getVideoEpgs(this.activity), PlayBackActivity2.getContentList(this.activity)));
                    PlayBackActivity2.getContentList(this.activity).setAdapter(PlayBackActivity2.getEpgAdapter(this.activity));
                    PlayBackActivity2.getEpgAdapter(this.activity).notifyDataSetChanged();
                }
            }
        } else {
            ToastHelper.showToast(response.code() + "");
        }
        // Reached after a 200 reply, empty or not, and after any other status, so the indicator is
        // hidden here in every case.
        PlayBackActivity2.hideLoading(this.activity);
    }
}

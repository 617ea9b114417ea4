/*
 * Tells whether two Lelink service entries describe the same device.
 */
package app.cache;

import android.text.TextUtils;

import com.hpplay.common.utils.LeLog;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

public class LelinkDeviceComparator {
    /**
     * Equal non-null uids match at once. If either uid is null or they differ, the ip and the name
     * must both be equal, and TextUtils.equals counts two nulls as equal. Null arguments or an
     * exception give false.
     */
    public static boolean isSameDevice(LelinkServiceInfo current, LelinkServiceInfo compared){
        if(current == null || compared == null) return false;

        try{
            if(compared.getUid() != null && current.getUid() != null && TextUtils.equals(compared.getUid(), current.getUid())){
                return true;
            }else {
                return TextUtils.equals(compared.getIp(), current.getIp()) && TextUtils.equals(compared.getName(),
                        current.getName());
            }
        }catch(Exception e){
            LeLog.w("AssetsUtil", e);
            return false;
        }
    }
}

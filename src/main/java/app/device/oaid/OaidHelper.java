/*
 * Bridges the MdidSdkHelper SDK to an OnIdResult callback. getUnique starts the SDK with this
 * object as its listener, and the SDK reports back through OnSupport. That builds a text summary
 * of the OAID, VAID and AAID and hands it, the support flag and the raw OAID to the callback.
 * logInitResult wraps getUnique and prints a marker for the start-up return code.
 */
package app.device.oaid;

import android.content.Context;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.supplier.IIdentifierListener;
import com.bun.supplier.IdSupplier;

/**
 * 获取设备唯一标识符
 */
public class OaidHelper implements IIdentifierListener {

    /**
     * May be null, in which case OnSupport reads the IDs but delivers nothing.
     */
    public OnIdResult callback;

    public OaidHelper(OnIdResult call) {
        this.callback = call;
    }

    /**
     *
     * @param support 芯片厂商是否支持
     * @param idSupplier 可直接获取oaid
     */
    @Override
    public void OnSupport(boolean support, IdSupplier idSupplier) {
        // Without a supplier the callback receives no IDs, so listeners can fall back.
        if (idSupplier == null) {
            if (callback != null) {
                callback.onResult(null, support, null);
            }
            return;
        }
        String oaid = idSupplier.getOAID();
        String vaid = idSupplier.getVAID();
        String aaid = idSupplier.getAAID();
        StringBuilder builder = new StringBuilder();
        builder.append("support: ").append(support ? "true" : "false").append("\n");
        builder.append("OAID: ").append(oaid).append("\n");
        builder.append("VAID: ").append(vaid).append("\n");
        builder.append("AAID: ").append(aaid).append("\n");
        // devId is the multi-line summary text, not an identifier; only oaid is used as an ID by
        // the receiver.
        String devId = builder.toString();
        if (callback != null) {
            callback.onResult(devId, support, oaid);
        }
    }

    public final int getUnique(Context context) {
        // Returns the SDK's start-up code at once; the IDs themselves arrive later through
        // OnSupport.
        return MdidSdkHelper.InitSdk(context, true, this);
    }
    /**
     * 初始化获取oaid
     */
    public void logInitResult(Context context) {
        //该方法会通过OnSupport的回调告知调用方sdk初始化结果
        int errCode = getUnique(context);
        //按InitSdk的返回码输出日志
        if (errCode == 1008612) {
            // Each recognised return code prints its own marker, and any other code falls through
            // to the last branch; the codes are only logged.
            System.out.println("----1");
        } else if (errCode == 1008613) {
            System.out.println("----2");
        } else if (errCode == 1008611) {
            System.out.println("----3");
        } else if (errCode == 1008614) {
            System.out.println("----4");
        } else if (errCode == 1008615) {
            System.out.println("----5");
        } else {
            System.out.println("----6");
        }
    }

    /**
     * devId and oaid are both null when the SDK supplies no IdSupplier.
     */
    public interface OnIdResult {
        void onResult(String devId, boolean support, String oaid);
    }
}

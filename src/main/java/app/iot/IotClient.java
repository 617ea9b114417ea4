/*
 * Starts the LinkKit device connection. initLinkKit puts the device credentials into a DeviceInfo
 * and adds a default connect config, an empty property map and an MQTT config. It then registers
 * the shared push listener and calls LinkKit.init, whose outcome reaches the caller's InitListener
 * through InitCallbackWrapper. errorToJson turns SDK errors into fastjson strings for logging.
 */
package app.iot;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.aliyun.alink.dm.api.DeviceInfo;
import com.aliyun.alink.dm.api.IoTApiClientConfig;
import com.aliyun.alink.linkkit.api.IoTMqttClientConfig;
import com.aliyun.alink.linkkit.api.LinkKit;
import com.aliyun.alink.linkkit.api.LinkKitInitParams;
import com.aliyun.alink.linksdk.cmp.core.listener.IConnectNotifyListener;
import com.aliyun.alink.linksdk.tmp.device.payload.ValueWrapper;
import com.aliyun.alink.linksdk.tools.AError;

import java.util.HashMap;
import java.util.Map;

public class IotClient {

    /**
     * Created once in the static initializer and registered again on each initLinkKit call, so
     * pushed messages go to this one ConnectNotifyListener.
     */
    public static IConnectNotifyListener connectNotifyListener;

    static {
        // 连接通知监听器
        connectNotifyListener =  new ConnectNotifyListener();
    }

    /**
     * 初始化 LinkKit 连接
     * @param applicationContext     Context
     * @param productKey             产品标识
     * @param deviceName             设备名
     * @param deviceSecret           设备秘钥
     * @param productSecret          产品秘钥
     * @param initListener           初始化回调
     */
    public static void initLinkKit(Context applicationContext,
                                   String productKey,
                                   String deviceName,
                                   String deviceSecret,
                                   String productSecret,
                                   InitListener initListener) {

        // 1. 构建设备信息
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.productKey = productKey;
        deviceInfo.deviceName = deviceName;
        deviceInfo.deviceSecret = deviceSecret;
        deviceInfo.productSecret = productSecret;

        // 2. 连接客户端配置（默认配置）
        IoTApiClientConfig iotApiClientConfig = new IoTApiClientConfig();

        // 3. 初始属性表（空）
        Map<String, ValueWrapper> propertyValues = new HashMap<String, ValueWrapper>();

        // 4. LinkKit 初始化参数
        LinkKitInitParams linkKitInitParams = new LinkKitInitParams();
        linkKitInitParams.deviceInfo = deviceInfo;
        linkKitInitParams.propertyValues = propertyValues;
        linkKitInitParams.connectConfig = iotApiClientConfig;

        // 5. MQTT 客户端配置（接收离线消息，指定通道地址）
        final IoTMqttClientConfig config =
                new IoTMqttClientConfig(productKey, deviceName, deviceSecret);
        // Offline messages are requested, and channelHost is built from productKey plus a fixed
        // regional MQTT endpoint and port.
        config.receiveOfflineMsg = true;
        config.channelHost = productKey + ".iot-as-mqtt.ap-southeast-1.aliyuncs.com:1883";
        linkKitInitParams.mqttClientConfig = config;

        // 6. 注册下行消息监听
        LinkKit.getInstance().registerOnPushListener(connectNotifyListener);

        // 7. 初始化 LinkKit，结果通过 initListener 回调
        LinkKit.getInstance().init(applicationContext,
                linkKitInitParams, new InitCallbackWrapper(initListener));

    }

    /** 将错误信息转为 JSON，null 时返回 null */
    public static String errorToJson(AError err) {
        // Null-safe, so the log line in InitCallbackWrapper still works when the SDK passes no
        // error.
        if (err == null) {
            return null;
        }
        return JSON.toJSONString(err);
    }
}

/*
 * Runs a bound Android service that scans for, connects to and talks with a BLE pen device, driven
 * entirely by ActionEvent messages on the default EventBus. Scan results, connection states and
 * user messages are posted as ActionEvent, received back in onEventCenterMessage and re-posted as
 * typed events for the UI. Text notifications are reassembled into CRLF-terminated lines and
 * dispatched. Bulk notifications are batched into offlineBuffer until GET_BUFFER drains them.
 * During a firmware update, notifications are routed to the YModemUpdater, and its output blocks
 * are written back through WRITEDATE_HW events.
 */
package com.alvenia.einksdk.Bluetooth;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.ParcelUuid;
import android.text.TextUtils;
import android.util.Log;

import com.alvenia.einksdk.DBdata.PointDataEvent;
import com.alvenia.einksdk.YModem.YModemCallback;
import com.alvenia.einksdk.YModem.YModemUpdater;
import com.alvenia.einksdk.utils.ByteUtils;
import com.polidea.rxandroidble.RxBleClient;
import com.polidea.rxandroidble.RxBleConnection;
import com.polidea.rxandroidble.RxBleDevice;
import com.polidea.rxandroidble.internal.RxBleLog;
import com.polidea.rxandroidble.scan.ScanFilter;
import com.polidea.rxandroidble.scan.ScanResult;
import com.polidea.rxandroidble.scan.ScanSettings;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.SecureRandom;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.zip.CRC32;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.Subscriber;

public class BluetoothService extends Service {

    /**
     * Used only as the log tag.
     */
    String TAG = BluetoothService.class.getSimpleName();

    /**
     * Static, so one monitor is shared by every instance; it guards offlineBuffer between the
     * data-notification thread that appends and the main thread that drains it.
     */
    static Object LOCK = new Object();

    /**
     * Source of randomness for randomString, and therefore for the CHAP challenge text.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    //rx蓝牙
    private RxBleClient rxBleClient;
    //蓝牙扫描订阅
    private Subscription scanSubscription = null;
    //蓝牙连接订阅
    private Subscription connectSubscription = null;
    //蓝牙连接状态订阅
    private Subscription stateSubscription = null;
    private Subscription notifySubscription = null;
    private Subscription dataSubscription = null;
    //当前连接的设备
    private RxBleDevice bleDevice;
    //连接的 rx实例
    private RxBleConnection rxBleConnection;
    /**
     * Written only by the connection-state subscription, not by connect, so isConnected reflects
     * the library's reported state rather than whether rxBleConnection is set.
     */
    private RxBleConnection.RxBleConnectionState connectionState = RxBleConnection.RxBleConnectionState.DISCONNECTED;
    private Subscription writeSubscription = null;

    //提供者创建的 Binder 对象来实现此接口
    private final IBinder binder = new LocalBinder();

    /**
     * 20 bytes is the payload that fits one write at the default BLE ATT MTU of 23 (3 bytes go to
     * the header), so sendCommand splits text commands at this size.
     */
    private final int chunkSize = 20;
    /**
     * Starts as null, so the first string concatenation produces a "null" prefix that
     * onEventNotifyCommand strips; afterwards it holds any partial line still waiting for its
     * CRLF.
     */
    private String receiveBuffer;
    /**
     * While true, command-notification packets go to the YModem updater instead of the line
     * parser; set by startHwUpdate and cleared by stopUpdate.
     */
    private boolean updating = false;
    private YModemUpdater yModemUpdater;
    /**
     * Holds the expected reply, an uppercase hex CRC32 of the last challenge sent, not the
     * challenge itself.
     */
    private String challenge;
    /**
     * Set when any CHAP= line arrives, so the 10-second timer in EINK_VER posts a failure only if
     * no reply came at all.
     */
    private boolean chapReceived = false;
    /**
     * Filled in 300 ms batches from the data characteristic; emptied only by GET_BUFFER.
     */
    private List<byte[]> offlineBuffer = new LinkedList<>();
    /**
     * Every command sent ends with this, and incoming text is split on it.
     */
    private final String lineTerminator = "\r\n";

    /**
     * Lets a client in the same process that binds to the service get the service instance and
     * call its public methods directly.
     */
    public class LocalBinder extends Binder {
        public BluetoothService getService() {
            // Return this instance so clients can call public methods
            return BluetoothService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        Log.i(TAG, "onCreate()");

        // The client must exist before any EventBus event arrives, which is why it is created
        // before registering.
        rxBleClient = RxBleClient.create(this);
        RxBleClient.setLogLevel(RxBleLog.DEBUG);
        EventBus.getDefault().register(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i(TAG, "Received start id " + startId + ": " + intent);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopScan();
        stopConnect();
        stopConnectionState();
        EventBus.getDefault().unregister(this);
        Log.i(TAG, "onDestroy()");
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public void startScan() {
        // Only one scan runs at a time; the field is reset by doOnUnsubscribe, so a new scan is
        // possible only after stopScan or the stream ends.
        if (scanSubscription != null) {
            return;
        }

        ScanSettings scanSettings = new ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY) // change if needed
                .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)// change if needed
                .build();

        // The second UUID is passed as the mask for the first, so only devices advertising a
        // service that matches under that mask are reported.
        ScanFilter filter = new ScanFilter.Builder()
                .setServiceUuid(ParcelUuid.fromString("2f2dfff0-2e85-649d-3545-000000000000"), ParcelUuid.fromString("11111111-1111-1111-1111-000000000000"))
                .build();

        scanSubscription = rxBleClient.scanBleDevices(scanSettings, filter)
                .doOnUnsubscribe(new Action0() {
                    @Override
                    public void call() {
                        scanSubscription = null;
                    }
                })
                .subscribe(new Action1<ScanResult>() {
                    @Override
                    public void call(ScanResult scanResult) {
                        // With CALLBACK_TYPE_ALL_MATCHES the same device can be posted many times,
                        // once per advertisement received; onEventCenterMessage re-posts each as a
                        // ScanResultEvent.
                        EventBus.getDefault().post(new ActionEvent(BluetoothAction.SCAN_RERULT, scanResult.getBleDevice()));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    /**
     * Connects without auto-connect; a second call is ignored while connectSubscription is set, so
     * callers must stopConnect first to switch devices.
     */
    public void connect(final RxBleDevice device) {
        if (connectSubscription != null) {
            return;
        }

        connectSubscription = device.establishConnection(false)
                .doOnNext(new Action1<RxBleConnection>() {
                    @Override
                    public void call(RxBleConnection connection) {

                    }
                })
                .doOnUnsubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Clearing rxBleConnection here makes sendCommand and writeUpdateData
                        // refuse to write once the link is torn down.
                        connectSubscription = null;
                        rxBleConnection = null;
                    }
                })
                .subscribe(new Action1<RxBleConnection>() {
                    @Override
                    public void call(RxBleConnection connection) {
                        // The connection and device are stored before the notification streams are
                        // set up, because both subscribe methods return early when rxBleConnection
                        // is null.
                        rxBleConnection = connection;
                        bleDevice = device;
                        subscribeNotify();
                        subscribeData();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.i(TAG, "call: ");
                        // Connection failures reach the UI only as a user message (code 17)
                        // carrying the throwable's text.
                        EventBus.getDefault().post(new ActionEvent(BluetoothAction.USER_MESSAGE, new ActionMessage(17, throwable.getMessage())));
                    }
                });

    }

    private void subscribeConnectionState(RxBleDevice device) {
        // Callers run stopConnectionState first; its unsubscribe fires doOnUnsubscribe and nulls
        // the field, so this guard lets the new device's state stream be created.
        if (stateSubscription != null) {
            return;
        }
        // 订阅设备连接状态, app 网络链接 或 设备开关机状态；
        stateSubscription = device.observeConnectionStateChanges()
                .doOnUnsubscribe(new Action0() {
                    @Override
                    public void call() {
                        stateSubscription = null;
                    }
                })
                .subscribe(new Action1<RxBleConnection.RxBleConnectionState>() {
                    @Override
                    public void call(RxBleConnection.RxBleConnectionState state) {
                        switch (state) {

                            case CONNECTED:
                            case DISCONNECTED:
                            case CONNECTING:
                            default:

                        }

                        // Every reported state, whatever the switch sees, is stored for
                        // isConnected and posted as CONNECT_STATE.
                        connectionState = state;
                        EventBus.getDefault().post(new ActionEvent(BluetoothAction.CONNECT_STATE, state));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    /**
     * @param command 超过20字节 自动分包；
     */
    private void sendCommand(String command) {
        // Null or empty commands are dropped silently, while a missing connection is reported to
        // the user as message code 12.
        if (TextUtils.isEmpty(command)) {
            return;
        }
        if (rxBleConnection == null) {
            EventBus.getDefault().post(new ActionEvent(BluetoothAction.USER_MESSAGE, new ActionMessage(12, "请连接蓝牙设备")));
            return;
        }

        Log.e(TAG, "onEventNotifyCommand: 准备 Write" + command);

        // Encoded with the platform default charset and handed to ByteUtils.split with chunkSize.
        byte[] value = command.getBytes();
        List<byte[]> chunks = ByteUtils.split(value, chunkSize);
        for (byte[] chunk :
                chunks) {
            // Each piece is written as its own independent subscription on the command
            // characteristic; ordering relies on the library's queueing of operations on one
            // connection.
            rxBleConnection.writeCharacteristic(UUID.fromString("2f2dfff5-2e85-649d-3545-3586428f5da3"), chunk).subscribe(new Action1<byte[]>() {
                @Override
                public void call(byte[] bytes) {
                    Log.e(TAG, "onEventNotifyCommand: 完成 write： " +  new String(bytes));

                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    Log.i(TAG, "onEventNotifyCommand: write error:");

                }
            });

        }
    }

    /**
     * Listens on the command/response characteristic and, per packet, chooses between the firmware
     * updater and the text parser.
     */
    private void subscribeNotify() {
        if (rxBleConnection == null) {
            Log.i(TAG, "NOTIFY_UUID_data:currRxBleConnection == null");

            return;
        }
        if (notifySubscription != null) {
            return;
        }
        notifySubscription = rxBleConnection.setupNotification(UUID.fromString("2f2dfff4-2e85-649d-3545-3586428f5da3"))
                .observeOn(Schedulers.computation())
                .doOnUnsubscribe(new Action0() {
                    @Override
                    public void call() {
                        notifySubscription = null;
                    }
                })
                .flatMap(new Func1<Observable<byte[]>, Observable<byte[]>>() {
                    @Override
                    public Observable<byte[]> call(Observable<byte[]> notificationObservable) {
                        return notificationObservable;
                    }
                })
                .subscribe(new Action1<byte[]>() {
                    @Override
                    public void call(byte[] notifyData) {

                        // Checked per packet, so flipping updating on or off redirects the very
                        // next notification; non-update packets are posted as NotifyCommandEvent
                        // so parsing happens on the main thread.
                        if (updating) {
                            sendUpdateData(notifyData);
                        } else {
                            EventBus.getDefault().post(new NotifyCommandEvent(notifyData));
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.i(TAG, "NOTIFY_UUID:throwable ");
                    }
                });

    }

    /**
     * Collects the bulk data stream separately from command replies, so offline point data never
     * reaches the line parser.
     */
    private void subscribeData() {
        if (rxBleConnection == null) {
            return;
        }
        if (dataSubscription != null) {
            return;
        }

        // The stream is later grouped with buffer(300 ms), so onNext receives every packet from
        // each 300 ms window as one list, and empty windows arrive as empty lists.
        dataSubscription = rxBleConnection.setupNotification(UUID.fromString("2f2dfff1-2e85-649d-3545-3586428f5da3"))
                .observeOn(Schedulers.newThread())
                .subscribeOn(Schedulers.newThread())
                .doOnUnsubscribe(new Action0() {
                    @Override
                    public void call() {
                        dataSubscription = null;
                    }
                })
                .flatMap(new Func1<Observable<byte[]>, Observable<byte[]>>() {
                    @Override
                    public Observable<byte[]> call(Observable<byte[]> notificationObservable) {


                        return notificationObservable;
                    }
                }).buffer(300, TimeUnit.MILLISECONDS)
                .subscribe(new Subscriber<List<byte[]>>() {
                    @Override
                    public void onCompleted() {
                        Log.e(TAG, "DATA_NOTIFY_UUID: onCompleted() = ");
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(List<byte[]> bytes) {
                        // Windows with no packets are skipped, so offlineBuffer only grows when
                        // data actually arrived.
                        if (bytes == null || bytes.size() == 0)
                            return;

                        Log.e(TAG, "onEventNotifyCommand: 接收到 OffLine" + bytes.size());

                        // Appended under LOCK because GET_BUFFER copies and clears the same list
                        // on the main thread.
                        synchronized (LOCK) {
                            offlineBuffer.addAll(bytes);
                        }

                    }
                });

    }

    /**
     * Sends one firmware block produced by the YModem updater; unlike sendCommand it gives the
     * whole block to the library's long-write builder instead of splitting it with ByteUtils.
     */
    private void writeUpdateData(byte[] data) {
        if (rxBleConnection == null) {
            return;
        }
        try {
            // Each call replaces writeSubscription with the newest write; errors are only logged,
            // so the updater learns of a failed block only through what the device notifies back.
            writeSubscription = rxBleConnection.createNewLongWriteBuilder()
                    .setCharacteristicUuid(UUID.fromString("2f2dfff2-2e85-649d-3545-3586428f5da3"))
                    .setBytes(data)
                    .build()
                    .subscribe(
                            new Subscriber<byte[]>() {
                                @Override
                                public void onCompleted() {
                                    Log.e(TAG, "onEventNotifyCommand: writeUpdate onCompleted");
                                }

                                @Override
                                public void onError(Throwable e) {
                                    Log.e(TAG, "onEventNotifyCommand: writeUpdate onError");
                                }

                                @Override
                                public void onNext(byte[] bytes) {
                                    Log.e(TAG, "onEventNotifyCommand: writeUpdate onNext");
                                }
                            }
                    );

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the main thread; packets may split or join lines, so text is accumulated and only
     * complete CRLF-terminated lines are handled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventNotifyCommand(NotifyCommandEvent event) {

        // For example, packets "AI+123,4" then "56,789\r\nPO" produce one line "AI+123,456,789",
        // and "PO" waits in receiveBuffer for the next packet.
        receiveBuffer += new String(event.getData());

        // Removes the "null" that Java string concatenation adds when receiveBuffer is still null
        // on the first packet.
        if (receiveBuffer.startsWith("null")) {
            receiveBuffer = receiveBuffer.substring("null".length());
        }
        int pos;
        String line;
        // Loops so that several lines arriving in one packet are all handled; the text after the
        // last terminator stays for later.
        while ((pos = receiveBuffer.indexOf(lineTerminator)) != -1) {
            // trim() also drops stray spaces or a lone CR around the line before matching.
            line = receiveBuffer.substring(0, pos).trim();
            receiveBuffer = receiveBuffer.substring(pos + lineTerminator.length());

            // Matches lines with a comma at index 6, such as "AI+123,456,789" ("AI+" plus three
            // characters); any such line is posted, and only the exact 14-character form is
            // logged.
            if (line.startsWith("AI+") && line.indexOf(',') == 6) {  //AI+000,000,000
                if (line.length() == "AI+000,000,000".length()) {
                    Log.e(TAG, "onEventNotifyCommand: currNotify = " + line);
                }
                EventBus.getDefault().post(new CurrentNotifyEvent(line));

            } else if (line.equals("AI+PAGE_NOTIFY")) {

            } else if (line.startsWith("PAGE=")) {

            } else if (line.startsWith("AI+PAGE_SIZE=")) {

            } else if (line.startsWith("AI+DATA_BEGIN")) {

            } else if (line.startsWith("AI+DATA_END")) {

            } else if (line.equals("AI+FLIP")) {
            } else if (line.equals("NAME=OK")) {
                EventBus.getDefault().post(new ActionEvent(BluetoothAction.USER_MESSAGE, new ActionMessage(13, "设置蓝牙名称成功")));
            } else if (line.startsWith("NAME=ERR")) {
                EventBus.getDefault().post(new ActionEvent(BluetoothAction.USER_MESSAGE, new ActionMessage(14, "设置蓝牙名称失败" + line)));
            } else if (line.startsWith("POWER=")) {
                EventBus.getDefault().post(new ActionEvent(BluetoothAction.USER_MESSAGE, new ActionMessage(41, "当前电量为：" + line)));
            } else if (line.equals("AI+LOWP")) {
                EventBus.getDefault().post(new ActionEvent(BluetoothAction.USER_MESSAGE, new ActionMessage(42, "当前电量低")));
            } else if (line.startsWith("VER=")) {
                EventBus.getDefault().post(new ActionEvent(BluetoothAction.USER_MESSAGE, new ActionMessage(43, "固件版本：" + line)));
            } else if (line.equals("OTA=ERR")) {
                EventBus.getDefault().post(new ActionEvent(BluetoothAction.USER_MESSAGE, new ActionMessage(46, "固件下载失败！" + line)));
            } else if (line.equals("OTA=OK")) {
                EventBus.getDefault().post(new ActionEvent(BluetoothAction.USER_MESSAGE, new ActionMessage(45, "固件下载完成！" + line)));

            } else if (line.startsWith("CHAP=")) {
                // Set before checking the value, so a wrong reply also stops the timeout in
                // EINK_VER from posting a second failure.
                chapReceived = true;
                String resp = line.substring("CHAP=".length());

                Log.i(TAG, "onEventNotifyCommand: CHAP = " + resp);

                // Compared ignoring case against the stored uppercase CRC hex; on a match the
                // serial code from getSerialCode is sent to the UI as message 15.
                if (resp.equalsIgnoreCase(challenge)) {
                    EventBus.getDefault().post(new ActionEvent(BluetoothAction.USER_MESSAGE, new ActionMessage(15, getSerialCode())));

                } else {
                    // Message 16 with a null value is the same failure the EINK_VER timeout posts.
                    EventBus.getDefault().post(new ActionEvent(BluetoothAction.USER_MESSAGE, new ActionMessage(16, null)));

                }

            }
        }
    }

    /**
     * Unsubscribing fires doOnUnsubscribe, which nulls stateSubscription and allows a later
     * subscribeConnectionState.
     */
    public void stopConnectionState() {
        if (stateSubscription != null) {
            stateSubscription.unsubscribe();
        }
    }

    /**
     * Unsubscribing drops the link and, through doOnUnsubscribe, clears both connectSubscription
     * and rxBleConnection.
     */
    public void stopConnect() {
        if (connectSubscription != null) {
            connectSubscription.unsubscribe();
        }
    }


    public void stopScan() {
        if (scanSubscription != null) {
            scanSubscription.unsubscribe();
        }
    }

    /**
     * True only after the state stream has reported CONNECTED for the current device.
     */
    public boolean isConnected() {
        return connectionState == RxBleConnection.RxBleConnectionState.CONNECTED;
    }

    public RxBleDevice getDevice() {
        return bleDevice;
    }


    /**
     * Central dispatcher: the UI and this service both post ActionEvent, and each action maps to a
     * scan, connection, command or buffer step here on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCenterMessage(ActionEvent actionEvent) {

        switch (actionEvent.getAction()) {
            // The value is a MAC string; the order stop scan, reset state stream, subscribe state,
            // then connect ensures the state stream is listening before the connection attempt
            // starts.
            case START_CONNECT_WITH_MAC:
                String mac = (String) actionEvent.getValue();
                final RxBleDevice device = rxBleClient.getBleDevice(mac);
                stopScan();
                stopConnectionState();
                subscribeConnectionState(device);
                connect(device);
                break;
            case START_SCAN:
                startScan();
                break;
            case STOP_SCAN:
                stopScan();
                break;
            case START_CONNECT:
                stopScan();
                stopConnectionState();
                subscribeConnectionState((RxBleDevice) actionEvent.getValue());
                connect((RxBleDevice) actionEvent.getValue());
                break;
            case STOP_CONNECT:
                stopConnect();
                break;
            case START_GET_BT_ONLINE_DATA:
                sendCommand("AI+MODE=1" + lineTerminator);
                break;
            case START_GET_BT_OFFLINE_DATA:
                sendCommand("AI+MODE=0" + lineTerminator);
                break;
            // Scan results the service posted itself come back here and are re-posted as the typed
            // ScanResultEvent for listeners.
            case SCAN_RERULT:
                EventBus.getDefault().post(new ScanResultEvent((RxBleDevice) actionEvent.getValue()));
                break;
            // The state enum is passed on as its name string in a ConnectStateEvent.
            case CONNECT_STATE:
                EventBus.getDefault().post(new ConnectStateEvent(actionEvent.getValue().toString()));
                break;
            case USER_MESSAGE:
                EventBus.getDefault().post((ActionMessage) actionEvent.getValue());
                break;
            case SET_BT_NOTIFY:
                //设置 notify mod
                sendCommand(actionEvent.getValue() + lineTerminator);
                break;
            case GET_HW_POWER:
                //硬件获取电量
                sendCommand("AI+POWER" + lineTerminator);
                break;
            case SYNC_BT_DATD_OK:
                sendCommand("AI+CHECK=0" + lineTerminator);
                break;
            case GET_BUFFER:
                //取出并清空离线数据缓存
                List<byte[]> buff =new LinkedList<>();
                // Copy and clear happen under the same lock as the append in subscribeData, so no
                // batch can be lost between them.
                synchronized (LOCK) {

                    try {
                        // The list is deep-copied through serialization; if that throws, clear is
                        // skipped and an empty list is posted, so the data stays buffered for the
                        // next request.
                        buff = cloneList(this.offlineBuffer);
                        this.offlineBuffer.clear();

                    } catch (IOException | ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                    // Posted while still holding LOCK, so data-thread appends wait until posting
                    // to main-thread subscribers returns.
                    EventBus.getDefault().post(new PointDataEvent(buff));
                }
                break;
            case DEVICE_RENAME:
                //重命名设备
                sendCommand("AI+" + "NAME=" + (String) actionEvent.getValue() + lineTerminator);
                break;
            case GET_HW_VER:
                //获取硬件版本；
                sendCommand("AI+VER" + lineTerminator);
                break;
            case START_HW_UPDATE:
                startHwUpdate((String) actionEvent.getValue());
                break;
            case WRITEDATE_HW:
                writeUpdateData((byte[]) actionEvent.getValue());
                break;
            case EINK_VER:
                // Reset before sending so that an earlier reply cannot satisfy this round's
                // timeout.
                chapReceived = false;
                sendCommand("AI+" + "CHAP=" + generateChallenge() + lineTerminator);
                // The Handler is created on the main thread (this method runs in MAIN mode), so
                // the check runs there 10 000 ms later and posts failure 16 only if no CHAP= line
                // arrived.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!chapReceived) {
                            EventBus.getDefault().post(new ActionEvent(BluetoothAction.USER_MESSAGE, new ActionMessage(16, null)));
                        }
                    }
                }, 10000);
                break;


        }
    }

    /**
     * 缓存深拷贝
     *
     * @param src 所要深拷贝的源 List集合
     * @return 返回所得深拷贝的新 List 集合
     */
    public static <T> List<T> cloneList(List<T> src) throws IOException, ClassNotFoundException {
        // Writes the whole list to a byte array with Java serialization and reads it back, giving
        // a new list with new element arrays; the list and its elements must be Serializable,
        // which LinkedList and byte[] are.
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(byteOut);
        out.writeObject(src);
        ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
        ObjectInputStream in = new ObjectInputStream(byteIn);
        @SuppressWarnings("unchecked")
        List<T> dest = (List<T>) in.readObject();
        return dest;
    }


    /**
     * Builds strings from digits, or digits plus lowercase letters without l and o, and redraws
     * the whole string until it holds at least two digits.
     */
    public static String randomString(boolean allowNumberOnly, int length) {
        String selectionString = "";
        if (allowNumberOnly) {
            selectionString = "1234567890";
        } else {
            selectionString = "1234567890" + "abcdefghijkmnpqrstuvwxyz";
        }
        String s = "";
        boolean valid = true;
        // valid means "try again": it stays true while fewer than two digits were drawn, so a draw
        // such as "abcdefgh1k" with one digit is discarded.
        while (valid) {
            s = "";
            int value = 0;

            int n = selectionString.length();

            for (int i = 0; i < length; i++) {
                int r = RANDOM.nextInt(n);
                char ch = selectionString.charAt(r);
                if ('0' <= ch && ch <= '9')
                    value++;
                s += selectionString.charAt(r);
            }
            valid = value < 2;
        }
        return s;
    }

    /**
     * Sends the random 10-character text to the device and keeps only its checksum, which the
     * device's CHAP= reply must match.
     */
    private String generateChallenge() {
        String chal = randomString(false, 10);
        CRC32 crc32 = new CRC32();
        crc32.update(chal.getBytes());
        // toHexString omits leading zeros, so a CRC of 0x0ABC1234 becomes "ABC1234" with seven
        // characters; the reply must match that form.
        challenge = Long.toHexString(crc32.getValue()).toUpperCase();
        return chal;
    }

    /**
     * Passes the device serial as both inputs with mode 1 to SerialCodec.encode; the result is
     * handed to the UI after a successful CHAP reply.
     */
    private String getSerialCode() {
        return SerialCodec.encode(Build.SERIAL, Build.SERIAL, 1);
    }

    /**
     * Accepts input only if SerialCodec.encode with mode 2 and this device's serial maps it back
     * to exactly Build.SERIAL.
     */
    public boolean checkSerial(String input) {
        String serial = SerialCodec.encode(input, Build.SERIAL, 2);
        if (Build.SERIAL.equals(serial)) {
            return true;
        }
        return false;
    }

    //更新实现；
    private void startUpdate(String filePath, String version) {
        // The updater's onData output flows back through an EventBus WRITEDATE_HW event to
        // writeUpdateData, and device replies reach it through sendUpdateData while updating is
        // true.
        yModemUpdater = new YModemUpdater.
                Builder().
                setContext(this).
                setFilePath(filePath).
                setVersion(version).
                setCallback(new YModemCallback() {
                    @Override
                    public void onData(byte[] data) {
                        EventBus.getDefault().post(new ActionEvent(BluetoothAction.WRITEDATE_HW, data));
                    }

                    @Override
                    public void onProgress(int progress, int total) {
                        EventBus.getDefault().post(new ActionEvent(BluetoothAction.USER_MESSAGE, new ActionMessage(44, "固件下载进度：" + progress + "/" + total)));

                    }

                    @Override
                    public void onFinished() {
                        // Both completion and error end the update the same way, returning
                        // notifications to the text parser.
                        stopUpdate();
                    }

                    @Override
                    public void onError(String errMsg) {
                        stopUpdate();
                    }
                }).
                build();
        yModemUpdater.start();

    }

    /**
     * Called from the notification stream on a computation thread while updating is set; it needs
     * a started updater, since yModemUpdater is dereferenced.
     */
    public void sendUpdateData(byte[] data) {
        yModemUpdater.sendData(data);
    }

    private void startHwUpdate(String cmd) {
        // The value must contain "##", as in "a.bin##1.2", which yields file path "a.bin" and
        // version "1.2"; without it indexOf returns -1 and substring throws.
        String fn = cmd.substring(0, cmd.indexOf("##"));
        String name = cmd.substring(cmd.indexOf("##") + 2);
        // Set before the updater starts, so the first device reply is already routed to it.
        updating = true;
        startUpdate(fn, name);
    }

    public void stopUpdate() {
        // Cleared first so that later notifications go back to the line parser; it needs a
        // previously started update, because yModemUpdater is dereferenced.
        updating = false;
        yModemUpdater.stop();
    }
}

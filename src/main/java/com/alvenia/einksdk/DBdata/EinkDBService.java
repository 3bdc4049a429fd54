/*
 * Turns an incoming notification byte stream into stored pages. onEventNotifyCommand buffers the
 * bytes as text and cuts them into CRLF-terminated lines. It answers protocol keywords by posting
 * ActionEvents and keeps the announced page count, byte size and CRC in fields. When a page's raw
 * buffers arrive as a PointDataEvent, verifyCrc checks them against that size and CRC.
 * processPageData then parses the buffers into points, inserts a PageBean row through createPage,
 * splits the points into lines at zero pressure and hands them to savePage. savePage writes the
 * points to the xUtils database and appends their text to one shared data file, whose offsets the
 * page row records. initDb runs in onCreate before the service registers for events, so no handler
 * sees a null dbManager.
 */
package com.alvenia.einksdk.DBdata;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.util.Log;

import com.alvenia.einksdk.Bluetooth.BluetoothAction;
import com.alvenia.einksdk.Bluetooth.ActionEvent;
import com.alvenia.einksdk.Bluetooth.NotifyCommandEvent;
import com.alvenia.einksdk.Bluetooth.ActionMessage;
import com.alvenia.einksdk.EinkClient.EinkPaths;
import com.alvenia.einksdk.utils.ByteUtils;
import com.alvenia.einksdk.utils.DateUtils;
import com.alvenia.einksdk.utils.PointParser;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.zip.CRC32;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.DbManager;
import org.xutils.x;
import org.xutils.ex.DbException;

public class EinkDBService extends Service {
    private final String tag = "EinkDBService";
    private final String lineSeparator = "\r\n";
    /**
     * Returned from onBind, so a client in the same process can reach this instance through
     * LocalBinder.getService.
     */
    private final IBinder binder = new LocalBinder();
    DbManager.DaoConfig daoConfig = null;
    DbManager dbManager = null;
    /**
     * Every page's point text is appended to this single file; each PageBean records its own
     * offset and length within it.
     */
    static final String dataFilePath = EinkPaths.ROOT_DIR + File.separator + "EinkDataFile.txt";
    private List<String> dataLines = new ArrayList<String>();
    private List<String> spareLines = new ArrayList<String>();
    private int pageCount = 0;// number of offline pages still to be synced
    /**
     * Unconsumed text carried from one notification to the next; it is null until the first event
     * arrives.
     */
    private String pendingInput;
    /**
     * Byte count parsed from the hex AI+PAGE_SIZE line; verifyCrc requires the concatenated page
     * buffers to have exactly this length.
     */
    private int expectedLength = 0;
    private String lastData = null;
    /**
     * Hex text from the AI+PAGE_CRC line, compared without regard to case against the CRC32
     * computed over the page bytes.
     */
    private String expectedCrc = null;
    List<PointBean> points = null;
    private int currentPageId = -1;
    HashMap<Integer, Integer> lineCounts = new HashMap<Integer, Integer>();

    public EinkDBService() {
    }

    /**
     * Hands back the service object itself rather than a proxy, so callers use its public methods
     * directly.
     */
    public class LocalBinder extends Binder {
        public EinkDBService getService() {
            return EinkDBService.this;
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initDb();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            dbManager.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        EventBus.getDefault().unregister(this);
    }

    private void initDb() {
        // x.Ext.init must run before x.getDb below, because the database manager is built with the
        // application context set here.
        x.Ext.init(getApplication());
        daoConfig = new DbManager.DaoConfig()
                .setDbName("digitizer.db")
                .setDbDir(new File(EinkPaths.ROOT_DIR))
                .setDbVersion(4)
                .setDbOpenListener(new DbManager.DbOpenListener() {
                    @Override
                    public void onDbOpened(DbManager db) {

                        // Write-ahead logging lets readers keep reading while the handlers below
                        // insert points and pages.
                        db.getDatabase().enableWriteAheadLogging();
                    }
                })
                .setDbUpgradeListener(new DbManager.DbUpgradeListener() {
                    @Override
                    public void onUpgrade(DbManager db, int oldVersion, int newVersion) {

                    }
                });
        // Opens or creates digitizer.db in EinkPaths.ROOT_DIR at schema version 4.
        dbManager = x.getDb(daoConfig);

    }

    /**
     * BACKGROUND mode delivers this handler off the main thread, so the 300 ms sleep further down
     * does not stall the UI.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventNotifyCommand(NotifyCommandEvent event) {

        // A line may span several packets, so this only appends text; nothing is parsed until a
        // CRLF has arrived.
        pendingInput += new String(event.getData());

        // pendingInput starts out null, so the first concatenation adds a "null" prefix
        if (pendingInput.startsWith("null")) {
            pendingInput = pendingInput.substring("null".length());
        }

        // Drains every complete line and leaves the text after the last CRLF for the next event;
        // for example "PAGE=2\r\nAI+PA" yields the line "PAGE=2" and keeps "AI+PA".
        while (true) {
            int index = pendingInput.indexOf(lineSeparator);
            if (index == -1) {
                break;
            }
            String data = pendingInput.substring(0, index).trim();
            // The remainder is kept as received, so a "\r\n" split across packets still matches;
            // each line is trimmed only when it is taken.
            pendingInput = pendingInput.substring(index + lineSeparator.length());

            // A coordinate line has its first comma right after three characters following "AI+",
            // and a total length of 14. For example "AI+0A1,1F2,003" is kept, while
            // "AI+0A1,1F2,03" passes the comma test but is dropped by the length test.
            if (data.startsWith("AI+") && data.indexOf(',') == "AI+".length() + 3) {/*x,y,p format = name + x + , + y + , + p*/
                if (data.length() == "AI+000,000,000".length()) {
                    dataLines.add(data);
                }
            } else if (data.equals("MODE+OL=OK")) {
                EventBus.getDefault().post(new ActionEvent(BluetoothAction.USER_MESSAGE, new ActionMessage(33, "实时模式设置成功")));
            } else if (data.equals("MODE+OFF=OK")) {
                EventBus.getDefault().post(new ActionEvent(BluetoothAction.USER_MESSAGE, new ActionMessage(32, "离线模式设置成功")));
            } else if (data.equals("AI+PAGE_NOTIFY")) {//进行同步点阵数据指令
                EventBus.getDefault().post(new ActionEvent(BluetoothAction.USER_MESSAGE, new ActionMessage(29, "用户请求同步离线数据")));
            } else if (data.startsWith("PAGE=")) {
                // Parsed as decimal. A non-numeric value throws NumberFormatException and ends
                // this call; complete lines still in pendingInput are then handled on the next
                // event.
                pageCount = Integer.valueOf(data.substring("PAGE=".length()));
                // A positive count requests AI+DATAINFO as the next step, and zero reports that
                // syncing is done; either way the count message below is posted.
                if (pageCount > 0) {
                    EventBus.getDefault().post(new ActionEvent(BluetoothAction.SET_BT_NOTIFY, "AI+DATAINFO"));
                }else {
                     EventBus.getDefault().post(new ActionEvent(BluetoothAction.USER_MESSAGE, new ActionMessage(23, "离线数据同步完成")));

                }
                EventBus.getDefault().post(new ActionEvent(BluetoothAction.USER_MESSAGE, new ActionMessage(21, "当前有离线数据页=" + pageCount)));

            } else if (data.startsWith("AI+PAGE_SIZE=")) {
                // The size is hexadecimal, so "AI+PAGE_SIZE=1A0" gives 416. Only a nonzero size
                // triggers the AI+GETPAGE request.
                expectedLength = Integer.valueOf(data.substring("AI+PAGE_SIZE=".length()), 16);
                if (expectedLength > 0) {
                    EventBus.getDefault().post(new ActionEvent(BluetoothAction.SET_BT_NOTIFY, "AI+GETPAGE"));
                }
            } else if (data.startsWith("AI+PAGE_DATE=")) {

            } else if (data.startsWith("AI+PAGE_CRC=")) {
                // Removing the prefix leaves only the hex CRC text for verifyCrc.
                expectedCrc = data.replace("AI+PAGE_CRC=", "");
            } else if (data.startsWith("AI+DATA_BEGIN")) {
            } else if (data.startsWith("AI+DATA_END")) {
                try {
                    // Pauses this background thread for 300 ms before posting GET_BUFFER; lines
                    // already buffered wait until the pause ends.
                    Thread.sleep(300);
                    EventBus.getDefault().post(new ActionEvent(BluetoothAction.GET_BUFFER, null));
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            } else if (data.equals("AI+FLIP")) {
                EventBus.getDefault().post(new ActionEvent(BluetoothAction.USER_MESSAGE, new ActionMessage(31, "用户请求翻页")));
            }

        }
    }

    /**
     * POSTING mode runs this on the posting thread. It reads expectedLength and expectedCrc as
     * last set by the notify handler, so those lines must arrive before the page buffers.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventDbPointData(PointDataEvent event) {

        List<byte[]> pointBuffs = event.getData();

        // A page that fails the length or CRC check writes nothing and leaves pageCount unchanged.
        if (verifyCrc(pointBuffs)) {
            // Buffers that pass verification but number fewer than three still reset pageCount and
            // report sync success, but store no page.
            if (pointBuffs.size() >= 3) {//确保有数据
                int pageId = processPageData(pointBuffs);
                EventBus.getDefault().post(new ActionEvent(BluetoothAction.USER_MESSAGE, new ActionMessage(22, "接收到一页离线数据" + pageId + "&&" + (pageCount - 1))));
            }
            pageCount = 0;//点阵数据处理完成pageconut清0
            EventBus.getDefault().post(new ActionEvent(BluetoothAction.SYNC_BT_DATD_OK, null));
        }
        // A verified page clears pageCount above, so AI+PAGE is posted only after a failed check
        // while pages remain.
        if (pageCount > 0) {
            EventBus.getDefault().post(new ActionEvent(BluetoothAction.SET_BT_NOTIFY, "AI+PAGE"));//通知蓝牙获取下一页数据
        }
    }

    /**
     * Opens the file in append mode on each call, creating it if absent, and returns false instead
     * of throwing when an IOException occurs.
     */
    public static boolean appendToFile(String text) {
        boolean res = true;
        try {
            FileWriter fw = new FileWriter(dataFilePath, true);//the true will append the new data
            fw.write(text);//appends the string to the file
            fw.close();
        } catch (IOException ioe) {
            ioe.printStackTrace();
            res = false;
        }
        return res;
    }

    /**
     * Inserts the points, appends their text to the data file, and only then fills and updates the
     * page row; an empty list stores nothing and returns false.
     */
    public boolean savePage(List<PointBean> pointBeans, PageBean currPage) {//接收真实的点阵坐标
        boolean isSuccess = false;

        if (pointBeans.size() > 0) {
            try {
                // saveBindingId writes the generated ids back into the beans, which the first and
                // last point ids below depend on. The points stay in the database even if the file
                // append then fails.
                dbManager.saveBindingId(pointBeans);
                if (appendToFile(pointBeans.toString())) {
                    isSuccess = true;
                    currPage.setPointCount(pointBeans.size());
                    currPage.setFirstPointId(pointBeans.get(0).getId());
                    currPage.setLastPointId(pointBeans.get(pointBeans.size() - 1).getId());
                    // Records the character count of the same string that was appended; together
                    // with the offset taken in createPage it marks this page's slice of the file.
                    currPage.setEinkFileDateLen(pointBeans.toString().length());
                    try {
                        dbManager.update(currPage);
                    } catch (DbException e) {
                        e.printStackTrace();
                    }
                }
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        Log.e(tag, "SaveEinkData: CurrPageId = " + currPage.getId() + " LineCount" + currPage.getLineCount());

        return isSuccess;
    }

    private boolean verifyCrc(List<byte[]> pointBuffs) {
        byte[] eventBuff = new byte[0];
        for (byte[] eventDatum : pointBuffs) {
            eventBuff = ByteUtils.concat(eventBuff, eventDatum);
        }

        if (eventBuff.length != expectedLength) {//寄了的一页
            Log.i(tag, "onNotifyCommandEvent CRC: length == ERR   " + eventBuff.length + "///" + expectedLength);
            return false;
        }
        //  Simple CRC check
        CRC32 crc = new CRC32();
        crc.update(eventBuff);

        // Long.toHexString omits leading zeros, so 0x0ABC1234 becomes "abc1234" before it is
        // upper-cased and compared.
        String actualCrc = Long.toHexString(crc.getValue());
        actualCrc = actualCrc.toUpperCase();

        // Requires that an AI+PAGE_CRC line has already set expectedCrc; if it is still null, this
        // call throws NullPointerException.
        if (!expectedCrc.equalsIgnoreCase(actualCrc)) {//寄了的一页
            Log.i(tag, "onNotifyCommandEvent CRC: Check == ERR" + expectedCrc + "///" + actualCrc);
            return false;
        }
        return true;
    }

    /**
     * Returns the new page id, or -1 when savePage fails; the page row inserted by createPage
     * remains in either case.
     */
    private int processPageData(List<byte[]> pointBuffs) {
        PageBean page = null;//一个原始点阵页面
        byte[] eventBuff = new byte[0];
        List<PointBean> pointBeans = new ArrayList<>();//背存储的一页坐标
        int currPageID = -1;//-1代表没有存储成功

        int lineID = 0;//行记值
        // The page row is inserted first so that its generated id exists before the points are
        // tagged with it.
        page = createPage();//创建一个新的页，返回非空的PageBean
        for (byte[] eventDatum : pointBuffs) {//接收字节
            eventBuff = ByteUtils.concat(eventBuff, eventDatum);
        }
        //  Handle raw data package
        List<PointBean> result = PointParser.parse(eventBuff);//将列表分割成点阵数据，存储到PointBean接收
        PointBean endPoint = result.get(result.size() - 1);//提取最后一个点
        if (endPoint.getP() != 0) {//如果不是结束符“0”则变成“0”并添加到result
            // A new end point at the last position, so the last point keeps its pressure.
            result.add(new PointBean(endPoint.getX(), endPoint.getY(), 0));
        }
        currPageID = page.getId();//取出当前页面的ID
        // Lines are numbered from 0 and advance after each zero-pressure point. For pressures
        // 5,7,0,3,4, a closing 0 is appended, giving line ids 0,0,0,1,1,1 and a final lineID of 2.
        for (PointBean pointBean : result) {//遍历设置页ID和行ID
            pointBean.setPageId(currPageID);
            pointBean.setLineId(lineID);
            pointBeans.add(pointBean);
            if (pointBean.getP() == 0) {//每一行最后一个数是“0”所以到0换行
                lineID++;
            }
        }
        // lineID now equals the number of zero-pressure points, which is the number of lines.
        page.setLineCount(lineID);//页面总行数


        if (!savePage(pointBeans, page)) {//如果储存没有成功将返回-1
            currPageID = -1;
        }
        return currPageID;//成功后返回当前页面的ID号
    }

    public boolean clearDataLines() {
        dataLines.clear();

        return true;
    }

    /**
     * Inserts a new page row stamped with the current time and the data file's current size, and
     * returns it for the caller to fill in.
     */
    public PageBean createPage() {
        //Add new page info into DB
        PageBean page = null;
        File dataFile = null;
        long currTime = System.currentTimeMillis();
        dataFile = new File(dataFilePath);
        page = new PageBean();
        page.setPageCreatSystemTime(currTime);
        page.setPageCreateDate(DateUtils.format(currTime, new SimpleDateFormat("yyyy-MM-dd")));
        page.setPageCreatTime(DateUtils.format(currTime, new SimpleDateFormat("HH:mm:ss")));
        // The file's current byte length, or 0 when the file doesn't exist, is where this page's
        // text will begin once savePage appends it.
        page.setEinkFileOffset(dataFile.exists() ? dataFile.length() : 0);
        try {
            // The insert assigns the id; the title is then set to that id and the row saved again.
            // If the insert throws, the page is returned with id 0.
            dbManager.saveBindingId(page);
            page.setPageTitle(page.getId() + "");/*page id as page title*/
            dbManager.saveOrUpdate(page);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return page;
    }
}

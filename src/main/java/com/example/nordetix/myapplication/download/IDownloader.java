/*
 * Wraps the Android DownloadManager so callers can fetch a URL into a local file path, track each
 * pending download by URL and id, and hear about its successful completion. The one shared
 * instance must get init before anything else, because init stores the context and DownloadManager
 * and registers the completion receiver; unInit unregisters that receiver. addDownloadTask
 * enqueues the request and records an item in itemList. The receiver later finds that item by id,
 * checks its status, calls the listener on success and drops the item. getDownloadRate and
 * statusCheck read progress back from DownloadManager queries.
 */
package com.example.nordetix.myapplication.download;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class IDownloader {

    /**
     * Kept from init so that unInit unregisters the receiver on the same context it was registered
     * with.
     */
    private Context context;

    /**
     * Pending downloads: an entry is added on enqueue and removed when the completion broadcast
     * for its id arrives, after which the same URL can be enqueued again.
     */
    private List<DownloadItem> itemList = new ArrayList<>();

    /**
     * Created eagerly, so every caller shares one list, one receiver and one DownloadManager.
     */
    private static IDownloader downloader = new IDownloader();
    private IDownloader(){}
    public static IDownloader getInstance(){
        return downloader;
    }

    private DownloadManager downloadManager;
    public void init(Context context){
        this.context = context;
        downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        IntentFilter intentFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        context.registerReceiver(receiver,intentFilter);
    }
    public void unInit(){
        context.unregisterReceiver(receiver);
    }

    public void addDownloadTask(String resUrl,String savePath,DownloadListener listener){

        // A URL that is still pending is ignored, and the listener passed with it is never
        // attached or called.
        if (searchByUrl(resUrl) == null){

            Uri resource = Uri.parse(resUrl);
            DownloadManager.Request request = new DownloadManager.Request(resource);
            // savePath goes through Uri.fromFile, so it must be a filesystem path, not a URI
            // string.
            request.setDestinationUri(Uri.fromFile(new File(savePath)));
            long id = downloadManager.enqueue(request);
            // Shifts the last two ids, e.g. enqueuing ids 7 then 9 leaves reference 9 and
            // reference2 7, which statusCheck queries.
            reference2 = reference; reference = id;
            itemList.add(new DownloadItem(resUrl,id,listener));
        }
    }

    long reference;
    long reference2;
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // -1 when the intent carries no download id.
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID,-1);
            Log.e("yang","download complicated");
            // Null when the id does not belong to a tracked item.
            DownloadItem downloadItem = searchById(id);
            if (downloadItem != null && downloadItem.getListener() != null) {
                // The broadcast also comes for a failed or cancelled download, so only a
                // successful one is reported.
                Cursor c = downloadManager.query(new DownloadManager.Query().setFilterById(id));
                if (c.moveToFirst() && c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS))
                        == DownloadManager.STATUS_SUCCESSFUL) {
                    downloadItem.getListener().onsuccess();
                }
                c.close();
            }
            // Runs for every broadcast, so a failed download is also forgotten; with a null item
            // the remove changes nothing.
            itemList.remove(downloadItem);
        }
    };

    //-1没有进行下载，否则返回已下载比例
    public float getDownloadRate(String url){
        DownloadItem item = searchByUrl(url);
        if (item == null){
            return -1;
        }
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(item.getDownloadId());
        Cursor c = downloadManager.query(query);

        int columnReason = c.getColumnIndex(DownloadManager.COLUMN_REASON);
        int columnTitle = c.getColumnIndex(DownloadManager.COLUMN_TITLE);
        int columnSize = c.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES);
        int columnDL = c.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR);
        int columnId = c.getColumnIndex(DownloadManager.COLUMN_ID);
        // The query filters on a single id, so at most one row comes back, and the first
        // moveToNext lands on it.
        if (c.moveToNext()) {
            Log.e("yang", "id2: " + c.getInt(columnId));
            String title = c.getString(columnTitle);
            long size = c.getLong(columnSize);
            long dl = c.getLong(columnDL);
            String reason = "Unknown";
            // Only the three paused reasons get text; any other reason code leaves "Unknown".
            switch (c.getInt(columnReason)) {
                case DownloadManager.PAUSED_WAITING_TO_RETRY:
                    reason = "Waiting to retry";
                    break;
                case DownloadManager.PAUSED_WAITING_FOR_NETWORK:
                    reason = "Waiting for connectivity";
                    break;
                case DownloadManager.PAUSED_QUEUED_FOR_WIFI:
                    reason = "Waiting for WiFi";
                    break;
            }
            reason += "\n";
            String downloadInfo = title + "\n" + reason + "Downloaded " + dl +
                    " / " + size;
            Log.e("yang DOWNLOAD",downloadInfo);
            c.close();
            // Multiplying by 1.0f gives float division, e.g. 512000 of 2048000 bytes gives 0.25
            // instead of integer 0.
            return (dl * 1.0f)/ size;
        }
        c.close();
        // -1 when DownloadManager has no row for the tracked id.
        return -1f;
    }

    /**
     * Logs progress for only the two most recently enqueued ids; before two enqueues the unset
     * field is 0.
     */
    public void statusCheck(){
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(reference, reference2);        // 这里根据id查询下载项
        Log.e("yang","reference1 2: "+ reference + " " + reference2);
        Cursor c = downloadManager.query(query);

        int columnReason = c.getColumnIndex(DownloadManager.COLUMN_REASON);
        int columnTitle = c.getColumnIndex(DownloadManager.COLUMN_TITLE);
        int columnSize = c.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES);
        int columnDL = c.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR);
        int columnId = c.getColumnIndex(DownloadManager.COLUMN_ID);
        while (c.moveToNext()) {
            Log.e("yang","id2: " + c.getInt(columnId));
            String title = c.getString(columnTitle);
            long size = c.getLong(columnSize);
            long dl = c.getLong(columnDL);
            String reason = "Unknown";
            switch (c.getInt(columnReason)) {
                case DownloadManager.PAUSED_WAITING_TO_RETRY:
                    reason = "Waiting to retry";
                    break;
                case DownloadManager.PAUSED_WAITING_FOR_NETWORK:
                    reason = "Waiting for connectivity";
                    break;
                case DownloadManager.PAUSED_QUEUED_FOR_WIFI:
                    reason = "Waiting for WiFi";
                    break;
            }
            reason += "\n";
            String downloadInfo = title + "\n" + reason + "Downloaded " + dl +
                    " / " + size;
            Log.e("yang DOWNLOAD",downloadInfo);
        }
        c.close();

    }

    /**
     * Linear scan that returns the first item with this id, or null.
     */
    private DownloadItem searchById(long id){
        for (DownloadItem item : itemList ){
            if (item.getDownloadId() == id){
                return item;
            }
        }
        return null;
    }

    /**
     * Linear scan that returns the first item whose URL equals currentUrl exactly, or null; the
     * URL text is compared as given, so the same resource written differently counts as new.
     */
    private DownloadItem searchByUrl(String currentUrl){
        for (DownloadItem item : itemList ){
            if (item.getDownloadUrl().equals(currentUrl)){
                return item;
            }
        }
        return null;
    }

    /**
     * Links a URL to the id DownloadManager gave it and to the listener to be called on success.
     */
    private class DownloadItem{
        private String downloadUrl;
        private long downloadId;
        private DownloadListener listener;

        public DownloadItem(String downloadUrl, long downloadId,DownloadListener listener) {
            this.downloadUrl = downloadUrl;
            this.downloadId = downloadId;
            this.listener = listener;
        }

        public long getDownloadId() {
            return downloadId;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public DownloadListener getListener() {
            return listener;
        }
    }
}

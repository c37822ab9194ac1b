/*
 * A single no-argument method, so a lambda can serve as the listener.
 */
package com.example.nordetix.myapplication.download;

/**
 * Callback handed to IDownloader.addDownloadTask; called when the task's download completes
 * successfully.
 */
public interface DownloadListener {
    void onsuccess();
}

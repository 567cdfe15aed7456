package com.example.maidumall.Oss;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;

import java.util.List;

/**
 * The outcome of an {@link OssUtil} upload, called on the main thread.
 */
public interface OSSCallback {

    /**
     * Every file was uploaded; urls holds their addresses, in the order the files were given.
     */
    void onSuccess(List<String> urls);

    /**
     * The upload stopped at a file that could not be uploaded. Both arguments are non-null: the
     * one that did not happen carries the message of the one that did (a ClientException for a
     * failure on the phone or the network, a ServiceException for a refusal by the server).
     */
    void onFailure(ClientException clientException, ServiceException serviceException);
}

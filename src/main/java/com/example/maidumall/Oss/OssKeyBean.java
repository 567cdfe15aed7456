/*
 * Holds the answer to a request for upload credentials: a status code and a nested DataBean with
 * the key, bucket and callback settings. The bean only stores values. The nine DataBean fields
 * match, one for one, the OssUtil constructor arguments that follow the context and folder, so a
 * caller passes them across and supplies the context and folder itself.
 */
package com.example.maidumall.Oss;

/**
 * Temporary OSS upload credentials, asked for before each image upload.
 */
public class OssKeyBean {
    /**
     * Stored as received; nothing here compares it to a success value before data is read.
     */
    private int code;
    /**
     * Null until set, so callers must check it before reading the key.
     */
    private DataBean data;

    public OssKeyBean() {
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Each field has a getter and a setter, and there is a public no-argument constructor; none of
     * the values are checked here.
     */
    public static class DataBean {
        private String bucket_domain;
        /**
         * SecurityToken, AccessKeyId and AccessKeySecret go together into OssUtil's STS credential
         * provider; their capitalised names carry into the getters and setters.
         */
        private String SecurityToken;
        private String AccessKeyId;
        private String AccessKeySecret;
        private String endpoint;
        private String bucket;
        private String callbackUrl;
        private String callbackBody;
        private String callbackContentType;

        public DataBean() {
        }

        public String getBucket_domain() {
            return bucket_domain;
        }

        public void setBucket_domain(String bucket_domain) {
            this.bucket_domain = bucket_domain;
        }

        public String getSecurityToken() {
            return SecurityToken;
        }

        public void setSecurityToken(String SecurityToken) {
            this.SecurityToken = SecurityToken;
        }

        public String getAccessKeyId() {
            return AccessKeyId;
        }

        public void setAccessKeyId(String AccessKeyId) {
            this.AccessKeyId = AccessKeyId;
        }

        public String getAccessKeySecret() {
            return AccessKeySecret;
        }

        public void setAccessKeySecret(String AccessKeySecret) {
            this.AccessKeySecret = AccessKeySecret;
        }

        public String getEndpoint() {
            return endpoint;
        }

        public void setEndpoint(String endpoint) {
            this.endpoint = endpoint;
        }

        public String getBucket() {
            return bucket;
        }

        public void setBucket(String bucket) {
            this.bucket = bucket;
        }

        public String getCallbackUrl() {
            return callbackUrl;
        }

        public void setCallbackUrl(String callbackUrl) {
            this.callbackUrl = callbackUrl;
        }

        public String getCallbackBody() {
            return callbackBody;
        }

        public void setCallbackBody(String callbackBody) {
            this.callbackBody = callbackBody;
        }

        public String getCallbackContentType() {
            return callbackContentType;
        }

        public void setCallbackContentType(String callbackContentType) {
            this.callbackContentType = callbackContentType;
        }
    }
}

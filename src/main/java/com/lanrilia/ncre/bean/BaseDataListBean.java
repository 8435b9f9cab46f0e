/*
 * Gson fills this wrapper from a settings-style response: a code, a message and rows of key/value
 * strings. Callers read the rows by key through getValue rather than by position.
 */
package com.lanrilia.ncre.bean;

import java.util.List;

/** Response wrapper holding a list of key/value rows. */
public class BaseDataListBean {
    private String code;
    private String msg;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Scans the rows in order and returns the first one whose key matches, so with duplicate keys
     * the earliest wins. A null key matches a row whose key is null. A missing list, a null row or
     * no match give null. For rows [{versionCode, "7"}], getValue("versionCode") returns "7".
     */
    public String getValue(String key) {
        if (data == null) {
            return null;
        }
        for (DataBean row : data) {
            if (row != null && (key == null ? row.getKey() == null : key.equals(row.getKey()))) {
                return row.getValue();
            }
        }
        return null;
    }

    public static class DataBean {
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}

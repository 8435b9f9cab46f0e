/*
 * Gson fills this wrapper from the material list calls and the app/info post: a status code, a
 * message and a list of OfficeDataBean items. The list stays null when the response has no data
 * field.
 */
package com.lanrilia.ncre.bean;

import java.util.List;

/** Response wrapper holding a list of office materials. */
public class BaseWordListBean {
    private String code;
    private String msg;
    private List<OfficeDataBean> data;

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

    public List<OfficeDataBean> getData() {
        return data;
    }

    public void setData(List<OfficeDataBean> data) {
        this.data = data;
    }
}

/*
 * Carries one server reply as an integer status code, a message text and a string-to-string map in
 * obj, along with named values for the code.
 */
package cydano.anquan.app.entity;

import java.util.Map;

public class AdConfigModel {
    private int code;
    private String msg;
    private Map<String,String> obj;
    public int getCode() {
        return code;
    }
    public void setCode(int code) {
        this.code = code;
    }
    public String getMsg() {
        return msg;
    }
    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Map<String, String> getObj() {
        return obj;
    }

    public void setObj(Map<String, String> obj) {
        this.obj = obj;
    }

    /**
     * Values that code is compared against: 200 for success, 0 for error and 1 for an existing
     * user.
     */
    public static final int SUCCESSCODE=200;
    public static final int ERRORCODE=0;
    public static final int USEREXISTCODE=1;
}

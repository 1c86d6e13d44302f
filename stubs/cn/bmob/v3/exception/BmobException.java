/*
 * Stand-in for BmobException (cn.bmob.v3 cloud backend): a failed cloud call.
 */
package cn.bmob.v3.exception;

public class BmobException extends Exception {

    private final int errorCode;

    /** errorCode: the HTTP status, or -1 when the server was not reached. */
    public BmobException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}

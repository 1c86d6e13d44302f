/*
 * Stand-in for BmobException (cn.bmob.v3 cloud backend): a failed cloud call.
 */
package cn.bmob.v3.exception;

public class BmobException extends Exception {

    public BmobException(String message) {
        super(message);
    }
}

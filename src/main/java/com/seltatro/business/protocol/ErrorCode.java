package com.seltatro.business.protocol;

/**
 * 错误码
 */
public final class ErrorCode {
    
    /**手机未认证*/  
    public static final int PHONE_UNAUTH = 2001;
    /**无此权限*/ 
    public static final int PERMISSION_SETTLE = 2003;
    /**无法修改*/
    public static final int CAN_NOT_MODIFY = 2004;
    /**令牌过期，重新获取*/ 
    public static final int USER_TOKEN_OUT_TIME = 3002;
    /**手机在其他地方登录*/ 
    public static final int PHONE_OTHER_LOGIN = 3001;
    /**用户信息变更，重新登录*/
    public static final int USER_INFO_MODIFY = 3003;
    
    /**未认证*/ 
    public static final int USER_UN_AUTHENTICATION = 10000;
    /**token失效*/
    public static final int USER_TOKEN_INVALID = 10002;
    /**其他地方登录*/
    public static final int USER_LOGIN_OTHER = 10003;
    /**未知车主**/
    public static final int UNKNOW_MASTER = 10004;
    /** 连接异常 */
    public static final int CONNECT_ERROR = 10005;

    /** 序列化异常 */
    public static final int CONVERSION_ERROR = 10006;

    /** 非200异常 */
    public static final int UNEXPECTED_ERROR = 10007;

    /** 网络问题 */
    public static final int NETWORK_ERROR = 10008;

}

/*
 * Static JPA metamodel for WechatInfo. The persistence provider fills each volatile static
 * attribute at startup, so Criteria queries can refer to mapped properties with type checking. The
 * string constants hold the same property names for string-based lookups. Each name must match its
 * mapped getter's property name, or queries that use it fail.
 */
package com.calnelor.entity;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * Abstract and never instantiated; only its static members are used.
 */
@StaticMetamodel(WechatInfo.class)
public abstract class WechatInfo_ {

    /**
     * @see WechatInfo#getJsapiTicket()
     */
    public static volatile SingularAttribute<WechatInfo, String> jsapiTicket;

    /**
     * @see WechatInfo#getTicketTime()
     */
    public static volatile SingularAttribute<WechatInfo, Date> ticketTime;

    /**
     * @see WechatInfo#getTicketPeriod()
     */
    public static volatile SingularAttribute<WechatInfo, Integer> ticketPeriod;

    /**
     * @see WechatInfo#getTokenPeriod()
     */
    public static volatile SingularAttribute<WechatInfo, Integer> tokenPeriod;

    /**
     * @see WechatInfo#getCreateTime()
     */
    public static volatile SingularAttribute<WechatInfo, Date> createTime;

    /**
     * @see WechatInfo#getTokenTime()
     */
    public static volatile SingularAttribute<WechatInfo, Date> tokenTime;

    /**
     * @see WechatInfo#getUpdateTime()
     */
    public static volatile SingularAttribute<WechatInfo, Date> updateTime;

    /**
     * @see WechatInfo#getId()
     */
    public static volatile SingularAttribute<WechatInfo, Long> id;

    /**
     * @see WechatInfo#getAccessToken()
     */
    public static volatile SingularAttribute<WechatInfo, String> accessToken;

    /**
     * @see WechatInfo#getStatus()
     */
    public static volatile SingularAttribute<WechatInfo, Integer> status;

    /**
     * The attributes above stay null until the persistence unit starts, but these constants can be
     * used at any time.
     */
    public final static String JSAPI_TICKET = "jsapiTicket";
    public final static String TICKET_TIME = "ticketTime";
    public final static String TICKET_PERIOD = "ticketPeriod";
    public final static String TOKEN_PERIOD = "tokenPeriod";
    public final static String CREATE_TIME = "createTime";
    public final static String TOKEN_TIME = "tokenTime";
    public final static String UPDATE_TIME = "updateTime";
    public final static String ID = "id";
    public final static String ACCESS_TOKEN = "accessToken";
    public final static String STATUS = "status";

}

/*
 * Holds an access token and a JS-API ticket, each paired with its own time field and integer
 * period, plus a status and record timestamps.
 */
package com.calnelor.domain.account;

import lombok.Getter;
import lombok.Setter;

import java.util.Date;

@Getter
@Setter
public class WechatInfoDto {
    protected Long id;
    protected String accessToken;
    protected Date tokenTime;
    protected Integer tokenPeriod;
    protected String jsapiTicket;
    protected Date ticketTime;
    protected Integer ticketPeriod;
    protected Integer status;
    protected Date createTime;
    protected Date updateTime;
}

/*
 * Links a client id to a resource set id, recording who created the link, by id and name, and
 * when.
 */
package com.calnelor.domain.client;

import lombok.Getter;
import lombok.Setter;

import java.util.Date;

@Getter
@Setter
public class ClientResourcesetRelDto {
    protected Long id;
    protected String clientId;
    protected Long resourcesetId;
    protected String createUserId;
    protected String createUserName;
    protected Date createTime;
}

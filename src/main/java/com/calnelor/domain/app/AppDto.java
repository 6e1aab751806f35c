/*
 * Application record with id, name, status, resource prefix and create time; the two-argument
 * constructor fills only id and name, leaving the other three fields null.
 */
package com.calnelor.domain.app;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.util.Date;

@Getter
@Setter
@NoArgsConstructor
public class AppDto {
    protected Long appId;
    protected String appName;
    protected Integer status;
    protected String resourcePrefix;
    protected Date createTime;

    public AppDto(Long appId, String appName) {
        this.appId = appId;
        this.appName = appName;
    }
}

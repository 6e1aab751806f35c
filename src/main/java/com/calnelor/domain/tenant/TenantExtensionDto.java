/*
 * Key-value extension of a tenant with its own id, status and timestamps, handed to
 * ExtensionListener through its Extension interface.
 */
package com.calnelor.domain.tenant;

import com.calnelor.jpa.listener.ExtensionListener;
import lombok.Getter;
import lombok.Setter;

import java.util.Date;

@Getter
@Setter
public class TenantExtensionDto implements ExtensionListener.Extension {
    protected Long tenantExtensionId;
    protected Long tenantId;
    protected String extensionKey;
    protected String extensionValue;
    protected Integer status;
    protected Date createTime;
    protected Date updateTime;
}

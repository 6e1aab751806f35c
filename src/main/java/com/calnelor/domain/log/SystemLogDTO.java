/*
 * Log entry for a change to a named table, keyed by tenant and identity id, with a business type,
 * an ActionCodeEnum action, content text, creator and login id, a remark and a batch id.
 */
package com.calnelor.domain.log;

import com.calnelor.enums.ActionCodeEnum;
import lombok.Getter;
import lombok.Setter;

import java.util.Date;

@Getter
@Setter
public class SystemLogDTO {
    protected Long id;
    protected String tableName;
    protected Long tenantId;
    protected Long identityId;
    protected String businessType;
    protected ActionCodeEnum actionCode;
    protected String content;
    protected String createUserId;
    protected String createUserName;
    protected Date createTime;
    protected String loginId;
    protected String remark;
    protected String batchId;
}

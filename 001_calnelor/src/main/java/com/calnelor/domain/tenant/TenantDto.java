package com.calnelor.domain.tenant;

import com.calnelor.tenant.security.core.domain.IOperator;
import lombok.Getter;
import lombok.Setter;

import java.util.Date;

@Getter
@Setter
public class TenantDto implements IOperator {
    protected Long tenantId;
    protected String tenantName;
    protected String tenantCode;
    protected String tenantDesc;
    protected String operateReason;
    protected String settledOrigin;
    protected Integer status;
    protected String tenantLogo;
    protected String createrId;
    protected String createrName;
    protected Date createTime;
    protected String updaterId;
    protected String updaterName;
    protected Date updateTime;
}

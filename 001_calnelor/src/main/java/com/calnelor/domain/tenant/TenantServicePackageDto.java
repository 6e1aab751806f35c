package com.calnelor.domain.tenant;

import com.calnelor.tenant.security.core.domain.IOperator;
import lombok.Getter;
import lombok.Setter;

import java.util.Date;

@Getter
@Setter
public class TenantServicePackageDto implements IOperator {
    protected Long id;
    protected Long tenantId;
    protected Long servicePackageId;
    protected Integer status;
    protected Integer deleted;
    protected String createrId;
    protected String createrName;
    protected Date createTime;
    protected String updaterId;
    protected String updaterName;
    protected Date updateTime;
    protected String comments;
    protected String tenantName;
    protected String tenantCode;
}

package com.calnelor.domain.org;

import com.calnelor.tenant.security.core.domain.IOperator;
import lombok.Getter;
import lombok.Setter;

import java.util.Date;

@Getter
@Setter
public class OrgTypeDto implements IOperator {
    protected Integer orgTypeId;
    protected Long tenantId;
    protected String name;
    protected String code;
    protected Integer status;
    protected Boolean deleted;
    protected String createrId;
    protected String createrName;
    protected Date createTime;
    protected String updaterId;
    protected String updaterName;
    protected Date updateTime;
}

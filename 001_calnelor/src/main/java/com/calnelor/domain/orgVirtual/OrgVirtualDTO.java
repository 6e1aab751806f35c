package com.calnelor.domain.orgVirtual;

import com.calnelor.tenant.security.core.domain.IOperator;
import lombok.Getter;
import lombok.Setter;

import java.util.Date;

@Getter
@Setter
public class OrgVirtualDTO implements IOperator {
    protected Long orgVirtualId;
    protected Long orgStructId;
    protected Long tenantId;
    protected String orgCode;
    protected String orgName;
    protected String shortName;
    protected String orgDesc;
    protected Integer status;
    protected String createrId;
    protected String createrName;
    protected Date createTime;
    protected String updaterId;
    protected String updaterName;
    protected Date updateTime;
}

package com.calnelor.domain.orgVirtual;

import com.calnelor.tenant.security.core.domain.IOperator;
import lombok.Getter;
import lombok.Setter;

import java.util.Date;

@Getter
@Setter
public class OrgVirtualNodeTypeDTO implements IOperator {
    protected Long id;
    protected String typeCode;
    protected String typeName;
    protected String scopeKey;
    protected String scopeValue;
    protected String typeDesc;
    protected String createrId;
    protected String createrName;
    protected Date createTime;
    protected String updaterId;
    protected String updaterName;
    protected Date updateTime;
}

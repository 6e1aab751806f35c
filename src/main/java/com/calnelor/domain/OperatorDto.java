/*
 * Carries creator and updater ids, names and timestamps, implementing IOperator through
 * Lombok-generated accessors; the other DTOs that extend it inherit these six audit fields.
 */
package com.calnelor.domain;

import com.calnelor.tenant.security.core.domain.IOperator;
import lombok.Getter;
import lombok.Setter;

import java.util.Date;

/**
 * 创建人和修改人字段
 */
@Getter
@Setter
public class OperatorDto implements IOperator {
    protected String createrId;
    protected String createrName;
    protected Date createTime;
    protected String updaterId;
    protected String updaterName;
    protected Date updateTime;
}

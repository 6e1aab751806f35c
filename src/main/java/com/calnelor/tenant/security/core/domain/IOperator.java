package com.calnelor.tenant.security.core.domain;

/**
 * 创建人和修改人信息
 */
public interface IOperator extends ICreater, IUpdater {
}

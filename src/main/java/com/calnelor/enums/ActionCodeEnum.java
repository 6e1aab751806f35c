package com.calnelor.enums;

/**
 * 操作类型: I 新增, U 修改, D 删除
 */
public enum ActionCodeEnum {
    I, U, D
}

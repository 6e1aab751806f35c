package com.calnelor.domain.account;

import com.calnelor.tenant.security.core.domain.IOperator;
import lombok.Getter;
import lombok.Setter;

import java.util.Date;

@Getter
@Setter
public class AccountDto implements IOperator {
    protected Long accountId;
    protected String password;
    protected String salt;
    protected Integer status;
    protected String createrId;
    protected String createrName;
    protected Date createTime;
    protected String updaterId;
    protected String updaterName;
    protected Date updateTime;
    protected Date pwdLastUpdateTime;
    protected Boolean doubleAuthFlag;
    protected Boolean changePasswordFlag;
    protected Boolean bindAuthFlag;
    protected Integer passwdLength;
    protected String username;
    protected String email;
    protected String telPhone;
}

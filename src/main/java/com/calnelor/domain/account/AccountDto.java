/*
 * Account data holding credential fields (password and salt), an integer status, security flags,
 * password length and update time, and login identifiers (username, email, phone), with creator
 * and updater fields inherited from OperatorDto.
 */
package com.calnelor.domain.account;

import com.calnelor.domain.OperatorDto;
import lombok.Getter;
import lombok.Setter;

import java.util.Date;

@Getter
@Setter
public class AccountDto extends OperatorDto {
    protected Long accountId;
    protected String password;
    protected String salt;
    protected Integer status;
    protected Date pwdLastUpdateTime;
    protected Boolean doubleAuthFlag;
    protected Boolean changePasswordFlag;
    protected Boolean bindAuthFlag;
    protected Integer passwdLength;
    protected String username;
    protected String email;
    protected String telPhone;
}

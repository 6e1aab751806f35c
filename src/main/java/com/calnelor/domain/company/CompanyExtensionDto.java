package com.calnelor.domain.company;

import com.calnelor.jpa.listener.ExtensionListener;
import lombok.Getter;
import lombok.Setter;

import java.util.Date;

@Getter
@Setter
public class CompanyExtensionDto implements ExtensionListener.Extension {
    protected Long companyId;
    protected String extensionKey;
    protected String extensionValue;
    protected Integer status;
    protected Date createTime;
    protected Date updateTime;
}

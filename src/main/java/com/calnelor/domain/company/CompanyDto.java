/*
 * Company profile covering registration and location, legal representative and proxy identity
 * documents, bank details, quota amounts, flags and tenant links, with audit fields from
 * OperatorDto. The type parameter O is the caller-chosen element type of hostOrgs and is also
 * carried into each Relation held in relations.
 */
package com.calnelor.domain.company;

import com.calnelor.domain.OperatorDto;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@Getter
@Setter
public class CompanyDto<O> extends OperatorDto {
    protected Long tenantId;
    protected String hostTenantName;
    protected String companyName;
    protected String taxNum;
    protected String locationArea;
    protected String locationCity;
    protected String locationAddr;
    protected String companyPhone;
    /**
     * Business validity is kept as a start date, an end date and a separate integer; nothing in
     * this class keeps the three consistent, so callers must set them together.
     */
    protected Date businessStartTime;
    protected Date businessEndTime;
    protected Integer businessTimeLong;
    protected String businessScope;
    protected String companyLogo;
    protected String businessLicense;
    protected Integer platManagerStatus;
    protected String managerLocation;
    protected String managerName;
    protected String managerCardType;
    protected String managerIdCard;
    protected String managerPhone;
    /**
     * The representative's ID card validity uses the same start, end and integer trio, as does the
     * proxy representative's further down.
     */
    protected Date managerIdCardStartTime;
    protected Date managerIdCardEndTime;
    protected Integer managerIdCardTimeLong;
    protected String managerIdCardFrontPhoto;
    protected String managerIdCardBackPhoto;
    protected String bankName;
    protected String bankBranchName;
    protected String bankNo;
    protected String bankArea;
    protected String bankCity;
    protected String operateReason;
    protected Integer status;
    /**
     * Quota and limit amounts are BigDecimal, so decimal values keep their exact scale; they have
     * no default and stay null until set.
     */
    protected BigDecimal cquota;
    protected BigDecimal squota;
    protected BigDecimal ceQuota;
    protected BigDecimal juQuota;
    protected BigDecimal seQuota;
    protected BigDecimal vehicleLimit;
    protected String registLocationArea;
    protected String registLocationCity;
    protected String registLocationAddr;
    protected Integer taxpayerQualificationType;
    protected String taxpayerQualification;
    protected String proxyManagerName;
    protected String proxyManagerCardType;
    protected String proxyManagerIdCard;
    protected String proxyManagerPhone;
    protected Date proxyManagerIdCardStartTime;
    protected Date proxyManagerIdCardEndTime;
    protected Integer proxyManagerIdCardTimeLong;
    protected String proxyManagerIdCardFrontPhoto;
    protected String proxyManagerIdCardBackPhoto;
    protected Long companyId;
    protected String tenantName;
    protected String companyCode;
    protected Long hostTenantId;
    protected Integer traditionAuthenFlag;
    protected Integer inspectionServiceFlag;
    protected Integer speedInspectionChannelFlag;
    protected Date effectiveDate;
    protected Boolean effective;
    protected String identificationType;
    protected String hostTenantCode;
    /**
     * hostOrgs and relations are lists that start null.
     */
    protected List<O> hostOrgs;
    protected List<Relation<O>> relations;
}

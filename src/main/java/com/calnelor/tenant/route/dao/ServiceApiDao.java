package com.calnelor.tenant.route.dao;

import com.calnelor.route.api.common.model.ServiceApiModel;
import com.calnelor.tenant.route.utils.ApiUtils;
import com.calnelor.utils.BooleanUtils;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.util.pattern.PathPatternParser;

/**
 * 服务api
 */
@Service
public class ServiceApiDao {

    private static final Logger logger = LoggerFactory.getLogger(ServiceApiDao.class);

    private final PathPatternParser pathPatternParser = PathPatternParser.defaultInstance;

    @PersistenceContext
    private EntityManager entityManager;

    /**
     * Loads every status-1 service api whose route id appears in bss_route, grouped by route id.
     * Each api carries its linked resources; an api with no resource gets an empty set.
     */
    public Map<Long, Set<ServiceApiModel.Response.ServiceApiWithResource>> all() {

        String sql  = "SELECT\n" +
                "api.service_api_id,\n" +
                "api.service_api_name,\n" +
                "api.service_api_url,\n" +
                "api.request_method,\n" +
                "api.route_id,\n" +
                "api.`skip_authentication`,\n" +
                "api.`skip_authorization`,\n" +
                "api.`timeout`,\n" +
                "r.resource_id,\n" +
                "r.resource_code,\n" +
                "r.resource_name\n" +
                "FROM\n" +
                "sys_service_api AS api\n" +
                "LEFT JOIN sys_resource_api_rel AS rel ON rel.service_api_id = api.service_api_id\n" +
                "LEFT JOIN sys_resource AS r ON rel.resource_id = r.resource_id\n" +
                "WHERE\n" +
                "api.`status` = 1 AND\n" +
                "api.route_id IN ((select route.route_id from bss_route route))";

        // There is one row per api and resource pair. Because of the left joins, an api linked to
        // no resource still yields one row with null resource columns.
        List<Object[]> list = entityManager.createNativeQuery(sql).getResultList();

        Map<Long, Set<ServiceApiModel.Response.ServiceApiWithResource>> result = new HashMap<>();
        Map<Long, ServiceApiModel.Response.ServiceApiWithResource> serviceApiMap = new HashMap<>();
        for (Object[] objects : list) {

            // Column indexes follow the SELECT list order. Column 0 must come back as a
            // BigInteger, while the other numeric columns are read through Number.
            Long serviceApiId = ((BigInteger)objects[0]).longValue();
            // The api object is built from its first row only; later rows just add resources.
            ServiceApiModel.Response.ServiceApiWithResource item = serviceApiMap.get(serviceApiId);

            // The route id is never null here, since NULL cannot satisfy the IN condition.
            Long routeId = ((Number) objects[4]).longValue();
            if (item == null) {
                item = new ServiceApiModel.Response.ServiceApiWithResource();

                String serviceApiName  = (String) objects[1];
                String serviceApiUrl = (String) objects [2];
                // Path variables are renamed by position, so urls that differ only in variable
                // names become equal.
                serviceApiUrl = ApiUtils.replacePathVariable(serviceApiUrl, pathPatternParser);
                String requestMethod = (String) objects[3];

                item.setServiceApiId(serviceApiId);
                item.setServiceApiName(serviceApiName);
                item.setServiceApiUrl(serviceApiUrl);
                // valueOf needs an exact enum name such as "GET". A value like "get", or a null,
                // throws.
                item.setRequestMethod(RequestMethod.valueOf(requestMethod));
                item.setRouteId(routeId);

                // A flag may arrive as Boolean or number; null or any other type reads as false.
                boolean isSkipAuthentication = BooleanUtils.getBooleanValue(objects[5]);
                item.setSkipAuthentication(isSkipAuthentication);

                boolean isSkipAuthorization = BooleanUtils.getBooleanValue(objects[6]);
                item.setSkipAuthorization(isSkipAuthorization);

                Number timeout = (Number) objects[7];
                Integer apiTimeout = timeout != null ? timeout.intValue() : null;
                item.setTimeout(apiTimeout);

                serviceApiMap.put(serviceApiId, item);
            }

            // The resource columns are null when the api has no relation row.
            Long resourceId = objects[8] != null ?  ((Number)objects[8]).longValue() : null;


            if (resourceId != null) {
                ServiceApiModel.Response.WithResource resource = new ServiceApiModel.Response.WithResource();

                String resourceCode = (String) objects[9];
                String resourceName = (String) objects[10];

                resource.setResourceId(resourceId);
                resource.setResourceName(resourceName);
                resource.setResourceCode(resourceCode);
                item.addResource(resource);
            }

            // The same api instance is added once per row. The set keeps it once because equality
            // is identity.
            Set<ServiceApiModel.Response.ServiceApiWithResource> serviceApis =  result.getOrDefault(routeId, new HashSet<>());

            serviceApis.add(item);

            result.put(routeId, serviceApis);
        }

        return result;
    }
}

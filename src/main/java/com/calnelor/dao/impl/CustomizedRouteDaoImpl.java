package com.calnelor.dao.impl;

import com.calnelor.dao.CustomizedRouteDao;
import com.calnelor.route.api.common.model.ServiceApiModel;
import com.calnelor.tenant.route.utils.ApiUtils;
import com.calnelor.utils.BooleanUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.util.pattern.PathPatternParser;

/**
 * 用于查询routeId 对应的 api及其resource的实现
 *
 */
@Service
public class CustomizedRouteDaoImpl implements CustomizedRouteDao {

  /**
   * all() reads columns by position 0 to 11, so changing the SELECT order breaks it. The LEFT
   * JOINs give one row per linked resource, or one row with null resource columns.
   */
  private static final String sql = "SELECT\n"
      + "api.service_api_id,\n"
      + "api.service_api_name,\n"
      + "api.service_api_url,\n"
      + "api.request_method,\n"
      + "api.route_id,\n"
      + "api.`skip_authentication`,\n"
      + "api.`skip_authorization`,\n"
      + "api.`timeout`,\n"
      + "r.resource_id,\n"
      + "r.resource_code,\n"
      + "r.resource_name,\n"
      + "api.skip_trail\n"
      + "FROM\n"
      + "sys_service_api AS api\n"
      + "LEFT JOIN sys_resource_api_rel AS rel ON rel.service_api_id = api.service_api_id\n"
      + "LEFT JOIN sys_resource AS r ON rel.resource_id = r.resource_id\n"
      + "WHERE\n"
      + "api.`status` = 1 AND\n"
      + "api.route_id IN ((select route.route_id from bss_route route))";

  // 用于替换路径中的变量
  private final PathPatternParser pathPatternParser = PathPatternParser.defaultInstance;

  @PersistenceContext
  private EntityManager entityManager;

  @Override
  @Transactional(readOnly = true)
  public Map<Long, Set<ServiceApiModel.Response.ServiceApiWithResource>> all() {
    // Each row is an Object[] in SELECT column order.
    List<Object[]> list = entityManager.createNativeQuery(sql).getResultList();
    Map<Long, Set<ServiceApiModel.Response.ServiceApiWithResource>> result = new HashMap<>();
    // Holds each API once, so repeated rows for the same API add their resources to a single item.
    Map<Long, ServiceApiModel.Response.ServiceApiWithResource> serviceApiMap
        = new HashMap<>();
    Long serviceApiId;
    Long routeId;
    Long resourceId;
    String serviceApiName;
    String serviceApiUrl;
    boolean isSkipAuthentication;
    boolean isSkipAuthorization;
    boolean isSkipTrail;
    String requestMethod;
    String resourceCode;
    String resourceName;
    ServiceApiModel.Response.ServiceApiWithResource item;
    for (Object[] objects : list) {
      serviceApiId = null;
      // Rows without a numeric service_api_id are skipped.
      if (objects[0] != null && objects[0] instanceof Number) {
        serviceApiId = ((Number) objects[0]).longValue();
      }
      if (serviceApiId == null) {
        continue;
      }
      item = serviceApiMap.get(serviceApiId);
      routeId = ((Number) objects[4]).longValue();
      // API fields are read only from the first row of each API; later rows add only resources.
      if (item == null) {
        item = new ServiceApiModel.Response.ServiceApiWithResource();
        serviceApiName = (String) objects[1];
        serviceApiUrl = (String) objects[2];
        serviceApiUrl = ApiUtils.replacePathVariable(serviceApiUrl, pathPatternParser);
        requestMethod = (String) objects[3];
        isSkipAuthentication = BooleanUtils.getBooleanValue(objects[5]);
        isSkipAuthorization = BooleanUtils.getBooleanValue(objects[6]);
        isSkipTrail = BooleanUtils.getBooleanValue(objects[11]);
        item.setServiceApiId(serviceApiId);
        item.setServiceApiName(serviceApiName);
        item.setServiceApiUrl(serviceApiUrl);
        // request_method must be an exact RequestMethod constant name such as GET; any other value
        // throws IllegalArgumentException.
        item.setRequestMethod(RequestMethod.valueOf(requestMethod));
        item.setRouteId(routeId);
        item.setSkipAuthentication(isSkipAuthentication);
        item.setSkipAuthorization(isSkipAuthorization);
        item.setSkipTrail(isSkipTrail);
        Integer timeout = null;
        // timeout stays null when the column is null or not numeric; intValue drops any fraction.
        if (objects[7] != null && objects[7] instanceof Number) {
          timeout = ((Number) objects[7]).intValue();
        }
        item.setTimeout(timeout);
        serviceApiMap.put(serviceApiId, item);
      }
      // A null resource_id means the API has no linked resource; the item is still grouped under
      // its route.
      resourceId = objects[8] != null ? ((Number) objects[8]).longValue() : null;
      if (resourceId != null) {
        ServiceApiModel.Response.WithResource resource = new ServiceApiModel.Response.WithResource();
        resourceCode = (String) objects[9];
        resourceName = (String) objects[10];
        resource.setResourceId(resourceId);
        resource.setResourceName(resourceName);
        resource.setResourceCode(resourceCode);
        item.addResource(resource);
      }
      // 按 routeId 归集 api
      Set<ServiceApiModel.Response.ServiceApiWithResource> serviceApis = result.getOrDefault(routeId, new HashSet<>());
      serviceApis.add(item);
      result.put(routeId, serviceApis);
    }
    return result;
  }


}

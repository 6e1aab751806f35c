/*
 * Declares the lookup that returns service APIs with their resources, grouped by route id.
 */
package com.calnelor.dao;

import com.calnelor.route.api.common.model.ServiceApiModel;

import java.util.Map;
import java.util.Set;

public interface CustomizedRouteDao {
    Map<Long, Set<ServiceApiModel.Response.ServiceApiWithResource>> all();
}

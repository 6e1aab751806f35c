/*
 * Rewrites variables in an API path only when the parser finds pattern syntax. A null path or a
 * literal one such as "/health" is returned unchanged.
 */
package com.calnelor.tenant.route.utils;

import org.springframework.web.util.pattern.PathPatternParser;

public class ApiUtils {

    /**
     * 用于替换路径中的变量: 变量依次改名为 {variable0}, {variable1}..., 与 RouteUtils.reRenderPath 相同
     */
    public static String replacePathVariable(String path, PathPatternParser pathPatternParser) {
        if (path == null || !pathPatternParser.parse(path).hasPatternSyntax()) {
            return path;
        }
        return RouteUtils.reRenderPath(path);
    }
}

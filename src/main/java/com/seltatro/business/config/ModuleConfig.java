/*
 * Fixed list of module codes the client handles itself. getCodes returns the Arrays.asList list,
 * which has a fixed size, so callers cannot add or remove codes.
 */
package com.seltatro.business.config;

import java.util.Arrays;
import java.util.List;

/**
 * 首页宫格中客户端自己实现的模块编码(见 FirstPageItemClickListener)
 */
public class ModuleConfig {

    private static final List<String> CODES = Arrays.asList("care_service", "help_center", "shop_promotion",
            "code_scan", "chain_manage", "online_purchase", "data_table", "activity_request", "appraise_complain",
            "cheaper");

    public static List<String> getCodes() {
        return CODES;
    }
}

package com.seltatro.business.module.mine.params;

/**
 * Body of the shop's explanation to an evaluation; nothing builds one yet.
 */
public class ExplainBody {
}

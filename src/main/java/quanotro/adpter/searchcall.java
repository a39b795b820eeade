/*
 * Search-data callback that receives a SignAdaptercustom through its setter.
 */
package quanotro.adpter;

import quanotro.adpter.adpter.SignAdaptercustom;

/**
 * 搜索数据回调
 */

public interface searchcall {
     SignAdaptercustom mSignAdaptercustom = null;

    void  setmSignAdaptercustom(SignAdaptercustom mSignAdaptercustom);
}

// Stand-in for the HiAI data service SDK interface
// com.huawei.hiai.pdk.dataservice.orm.bean.operator.IdsOperator (HiAI SDK, not served by any
// registry): an operator of a data service query, known by its id and parcelled to the service.
package com.huawei.hiai.pdk.dataservice.orm.bean.operator;

import android.os.Parcelable;

public interface IdsOperator extends Parcelable {
    int getOperatorId();
}

package com.calvemex.android.model;

import com.brivetor.model.BaseModel;

/**
 * videodetails reply; code 0 is success.
 */
public class Content_model extends BaseModel<Content_model_data> {
}

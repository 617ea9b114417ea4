package com.brivetor.model;

import java.io.Serializable;

/**
 * One entry of UserModel.DataBean.types; nothing reads its fields.
 */
public class User implements Serializable {
}

/*
 * An empty Serializable type that declares no fields, so its instances carry no data.
 */
package com.brivetor.model;

import java.io.Serializable;

public class Seasons implements Serializable
{
}

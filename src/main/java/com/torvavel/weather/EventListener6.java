/*
 * Callback that receives a ConstantHolder through its single accept method.
 */
package com.torvavel.weather;

public interface EventListener6 {

    void accept(ConstantHolder holder);
}

/*
 * Writes each message passed to recordEvent into the text view of the wrapped item holder's
 * binding.
 */
package com.torvavel.weather;

public final class TitleTextBinder extends AbstractSerialEncoder {

  public final TextItemHost.TextItemHolder binding;

  public TitleTextBinder(TextItemHost.TextItemHolder textItemHolder) {
    super(0);
    this.binding = textItemHolder;
  }

  @Override
  public final void recordEvent(String msg) {
    binding.binding.text.setText(msg);
  }
}

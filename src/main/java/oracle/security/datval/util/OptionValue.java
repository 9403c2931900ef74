package oracle.security.datval.util;

/** An entry of a choice list: the value it posts and the text it shows. */
public interface OptionValue
{
  public String getOptionId();

  public String getOptionLabel();
}

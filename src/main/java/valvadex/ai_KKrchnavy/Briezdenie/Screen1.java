/*
 * Builds the first screen of an App Inventor app: a text box, a button, a label and an image, five
 * form globals and two event handlers. run(CallContext) records globals, properties, handlers and
 * components. When the runtime's REPL flag is set, each record is applied at once; otherwise it is
 * queued on the form's lists, and $define replays the queues in a fixed order. Screen1$Initialize
 * fills the letter list abeceda. Each Button1$Click calls the procedures held in p$hash1 and
 * p$hash2, which fold the typed text into g$kontrolny and g$signal, and opens Screen2 when
 * g$kontrolny equals 115.
 */
package valvadex.ai_KKrchnavy.Briezdenie;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.ReplApplication;
import com.google.appinventor.components.runtime.TextBox;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.kawa.functions.DivideOp;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.MultiplyOp;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Runs as a Kawa module: the constructor binds every Scheme-callable procedure to one
 * Screen1Frame, and $define builds the live screen from what run(CallContext) queued.
 */
public class Screen1 extends Form implements Runnable {
  /**
   * Cleared by run(CallContext) and set to this instance in $define only after run() returns, so
   * it is null while the queues are being built.
   */
  public static Screen1 currentScreen;
  /**
   * Zero-argument procedures shared by all instances but assigned in the constructor rather than
   * the static block, so they stay null until a Screen1 is constructed; each selector picks a
   * branch of Screen1Frame.apply0.
   */
  static ModuleMethod nullValueThunk;
  static ModuleMethod abecedaThunk;
  /**
   * hash1Value runs the p$hash1 computation when called; the REPL branch stores it directly as the
   * global's value.
   */
  static ModuleMethod hash1Value;
  /**
   * hash1Calc runs the same computation; hash1Thunk returns hash1Calc, so outside the REPL the
   * global p$hash1 ends up holding hash1Calc as a callable procedure.
   */
  static ModuleMethod hash1Calc;
  static ModuleMethod hash1Thunk;
  /**
   * Thunks that yield 0 as the starting value of g$kontrolny and g$signal outside the REPL.
   */
  static ModuleMethod kontrolnyValue;
  static ModuleMethod signalValue;
  /**
   * hash2Value, hash2Calc and hash2Thunk mirror the three hash1 procedures but compute g$signal.
   */
  static ModuleMethod hash2Value;
  static ModuleMethod hash2Calc;
  static ModuleMethod hash2Thunk;
  /**
   * Forced after the globals exist, to set the screen's background colour and title.
   */
  static ModuleMethod screenInitThunk;
  /**
   * Per-component property initialisers: the Repl variants go to addComponentWithinRepl, the
   * others are queued with the component descriptor; each pair sets identical properties.
   */
  static ModuleMethod textBoxReplInit;
  static ModuleMethod textBoxInit;
  static ModuleMethod button1ReplInit;
  static ModuleMethod button1Init;
  static ModuleMethod label1ReplInit;
  static ModuleMethod label1Init;
  static ModuleMethod image1ReplInit;
  static ModuleMethod image1Init;
  /**
   * readResolve on each new SimpleSymbol yields the canonical symbol for that name, so environment
   * lookups by these names match symbols built elsewhere from the same text.
   */
  static final SimpleSymbol listName;
  static final SimpleSymbol anyName;
  static final SimpleSymbol lookupHandlerName;
  static final SimpleSymbol dispatchEventName;
  static final SimpleSymbol sendErrorName;
  static final SimpleSymbol addToFormDoAfterCreationName;
  static final SimpleSymbol addToGlobalVarsName;
  static final SimpleSymbol addToComponentsName;
  static final SimpleSymbol addToEventsName;
  static final SimpleSymbol addToGlobalVarEnvironmentName;
  static final SimpleSymbol isBoundInFormEnvironmentName;
  static final SimpleSymbol lookupInFormEnvironmentName;
  static final SimpleSymbol addToFormEnvironmentName;
  static final SimpleSymbol androidLogFormName;
  /**
   * Fully qualified class names, used both as the queued component type and as the class passed to
   * addComponentWithinRepl.
   */
  static final FString imageTypeName;
  static final SimpleSymbol pictureName;
  static final SimpleSymbol image1Name;
  static final FString imageClassName;
  static final FString labelTypeName;
  static final SimpleSymbol label1Name;
  static final FString labelClassName;
  static final SimpleSymbol clickName;
  static final SimpleSymbol button1ClickName;
  static final SimpleSymbol textArgName;
  /**
   * Lists of argument type names that callYailPrimitive receives with each primitive call so it
   * can coerce the arguments; each list node also carries a source position.
   */
  static final PairWithPosition openScreenTypes;
  static final PairWithPosition equalsTypes;
  /**
   * The checksum Button1$Click requires in g$kontrolny before it opens Screen2.
   */
  static final IntNum expectedKontrolny;
  static final FString buttonTypeName;
  static final IntNum button1ColorValue;
  static final SimpleSymbol button1Name;
  static final FString buttonClassName;
  static final FString textBoxTypeName;
  /**
   * Width value assigned to TextBox1, Button1 and Image1.
   */
  static final IntNum fillParent;
  static final SimpleSymbol widthName;
  static final SimpleSymbol textAlignmentName;
  static final SimpleSymbol hintName;
  static final FString textBoxClassName;
  static final SimpleSymbol initializeName;
  static final SimpleSymbol screenInitializeName;
  static final PairWithPosition splitTypes;
  static final SimpleSymbol titleName;
  static final SimpleSymbol numberName;
  static final IntNum screenColorValue;
  static final SimpleSymbol backgroundColorName;
  static final PairWithPosition signalAltAddTypes;
  static final PairWithPosition signalAltMultTypes;
  static final PairWithPosition signalAltMinusTypes;
  static final PairWithPosition signalAltStartsTypes;
  static final PairWithPosition signalAltSelectTypes;
  static final PairWithPosition signalAddTypes;
  static final PairWithPosition signalMultTypes;
  static final PairWithPosition signalMinusTypes;
  /**
   * Constant from which the loop index is subtracted to weight each letter in the signal sum.
   */
  static final IntNum signalBase;
  static final PairWithPosition signalStartsTypes;
  static final PairWithPosition signalSelectTypes;
  static final SimpleSymbol hash2Name;
  static final SimpleSymbol signalName;
  static final PairWithPosition hash1AltModuloTypes;
  static final PairWithPosition hash1AltAddTypes;
  static final PairWithPosition hash1AltMultTypes;
  static final PairWithPosition hash1AltPlusTypes;
  static final PairWithPosition hash1AltStartsTypes;
  static final PairWithPosition hash1AltSelectTypes;
  static final PairWithPosition hash1ModuloTypes;
  /**
   * Divisor applied to the hash1 sum to get g$kontrolny.
   */
  static final IntNum hash1Modulus;
  static final SimpleSymbol kontrolnyName;
  /**
   * Upper bound of the 1..26 loops, matching the number of letters Screen1$Initialize puts in
   * abeceda.
   */
  static final IntNum letterCount;
  static final IntNum one;
  static final PairWithPosition hash1AddTypes;
  static final PairWithPosition hash1MultTypes;
  static final PairWithPosition hash1PlusTypes;
  /**
   * Added to the loop index to weight each letter position in the hash1 sum.
   */
  static final IntNum hash1Offset;
  static final PairWithPosition hash1StartsTypes;
  static final PairWithPosition hash1SelectTypes;
  static final SimpleSymbol textPropName;
  static final SimpleSymbol textBox1Name;
  static final IntNum zero;
  static final SimpleSymbol hash1Name;
  static final SimpleSymbol abecedaName;
  static final SimpleSymbol nullValueName;
  static final SimpleSymbol getMessageName;
  static final SimpleSymbol formName;
  public Boolean $Stdebug$Mnform$St;
  public Button Button1;
  public Image Image1;
  public Label Label1;
  public TextBox TextBox1;
  /**
   * Pending work that run(CallContext) fills outside the REPL. Each addTo* method prepends, so
   * entries are held newest first and $define reverses them before replaying to restore
   * declaration order.
   */
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Holds the form itself, component objects and event handlers by name; dispatchEvent and
   * component creation look names up here.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Receives the value of each queued global once $define applies its thunk.
   */
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Scheme-callable wrappers of this screen's instance methods, all dispatched through one
   * Screen1Frame.
   */
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  public final ModuleMethod Screen1$Initialize;
  public final ModuleMethod Button1$Click;

  /**
   * Builds the shared symbols, strings, numbers and type lists once per class load; any failure is
   * rethrown unchecked.
   */
  static
  {
    try
    {
      listName = (SimpleSymbol)new SimpleSymbol("list").readResolve();
      anyName = (SimpleSymbol)new SimpleSymbol("any").readResolve();
      lookupHandlerName = (SimpleSymbol)new SimpleSymbol("lookup-handler").readResolve();
      dispatchEventName = (SimpleSymbol)new SimpleSymbol("dispatchEvent").readResolve();
      sendErrorName = (SimpleSymbol)new SimpleSymbol("send-error").readResolve();
      addToFormDoAfterCreationName = (SimpleSymbol)new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      addToGlobalVarsName = (SimpleSymbol)new SimpleSymbol("add-to-global-vars").readResolve();
      addToComponentsName = (SimpleSymbol)new SimpleSymbol("add-to-components").readResolve();
      addToEventsName = (SimpleSymbol)new SimpleSymbol("add-to-events").readResolve();
      addToGlobalVarEnvironmentName = (SimpleSymbol)new SimpleSymbol("add-to-global-var-environment").readResolve();
      isBoundInFormEnvironmentName = (SimpleSymbol)new SimpleSymbol("is-bound-in-form-environment").readResolve();
      lookupInFormEnvironmentName = (SimpleSymbol)new SimpleSymbol("lookup-in-form-environment").readResolve();
      addToFormEnvironmentName = (SimpleSymbol)new SimpleSymbol("add-to-form-environment").readResolve();
      androidLogFormName = (SimpleSymbol)new SimpleSymbol("android-log-form").readResolve();
      imageTypeName = new FString("com.google.appinventor.components.runtime.Image");
      pictureName = (SimpleSymbol)new SimpleSymbol("Picture").readResolve();
      image1Name = (SimpleSymbol)new SimpleSymbol("Image1").readResolve();
      imageClassName = new FString("com.google.appinventor.components.runtime.Image");
      labelTypeName = new FString("com.google.appinventor.components.runtime.Label");
      label1Name = (SimpleSymbol)new SimpleSymbol("Label1").readResolve();
      labelClassName = new FString("com.google.appinventor.components.runtime.Label");
      clickName = (SimpleSymbol)new SimpleSymbol("Click").readResolve();
      button1ClickName = (SimpleSymbol)new SimpleSymbol("Button1$Click").readResolve();
      textArgName = (SimpleSymbol)new SimpleSymbol("text").readResolve();
      // Types for open another screen with start value: the screen name as text and the start
      // value as any.
      openScreenTypes = PairWithPosition.make(textArgName,
          PairWithPosition.make(anyName, LList.Empty,
          "/tmp/1402001144060_0.27606934782796533-0/youngandroidproject/../src/valvadex/ai_sampleuser/Briezdenie/Screen1.yail",
          180493),
          "/tmp/1402001144060_0.27606934782796533-0/youngandroidproject/../src/valvadex/ai_sampleuser/Briezdenie/Screen1.yail",
          180487);
      // Types for the equality test on g$kontrolny: both operands as any.
      equalsTypes = PairWithPosition.make(anyName,
          PairWithPosition.make(anyName, LList.Empty,
          "/tmp/1402001144060_0.27606934782796533-0/youngandroidproject/../src/valvadex/ai_sampleuser/Briezdenie/Screen1.yail",
          180359),
          "/tmp/1402001144060_0.27606934782796533-0/youngandroidproject/../src/valvadex/ai_sampleuser/Briezdenie/Screen1.yail",
          180354);
      expectedKontrolny = IntNum.make(115);
      buttonTypeName = new FString("com.google.appinventor.components.runtime.Button");
      button1ColorValue = IntNum.make(new int[] { -1, 0 });
      button1Name = (SimpleSymbol)new SimpleSymbol("Button1").readResolve();
      buttonClassName = new FString("com.google.appinventor.components.runtime.Button");
      textBoxTypeName = new FString("com.google.appinventor.components.runtime.TextBox");
      fillParent = IntNum.make(-2);
      widthName = (SimpleSymbol)new SimpleSymbol("Width").readResolve();
      textAlignmentName = (SimpleSymbol)new SimpleSymbol("TextAlignment").readResolve();
      hintName = (SimpleSymbol)new SimpleSymbol("Hint").readResolve();
      textBoxClassName = new FString("com.google.appinventor.components.runtime.TextBox");
      initializeName = (SimpleSymbol)new SimpleSymbol("Initialize").readResolve();
      screenInitializeName = (SimpleSymbol)new SimpleSymbol("Screen1$Initialize").readResolve();
      // Single text argument for split at spaces.
      splitTypes = PairWithPosition.make(textArgName, LList.Empty,
          "/tmp/1402001144060_0.27606934782796533-0/youngandroidproject/../src/valvadex/ai_sampleuser/Briezdenie/Screen1.yail",
          82065);
      titleName = (SimpleSymbol)new SimpleSymbol("Title").readResolve();
      numberName = (SimpleSymbol)new SimpleSymbol("number").readResolve();
      screenColorValue = IntNum.make(new int[] { -16711681, 0 });
      backgroundColorName = (SimpleSymbol)new SimpleSymbol("BackgroundColor").readResolve();
      // Type lists for the signal sum; each Alt list equals its plain counterpart and serves the
      // second copy of the calculation.
      signalAltAddTypes = PairWithPosition.make(numberName,
          PairWithPosition.make(numberName, LList.Empty,
          "/tmp/1402001144060_0.27606934782796533-0/youngandroidproject/../src/valvadex/ai_sampleuser/Briezdenie/Screen1.yail",
          49736),
          "/tmp/1402001144060_0.27606934782796533-0/youngandroidproject/../src/valvadex/ai_sampleuser/Briezdenie/Screen1.yail",
          49728);
      signalAltMultTypes = PairWithPosition.make(numberName,
          PairWithPosition.make(numberName, LList.Empty,
          "/tmp/1402001144060_0.27606934782796533-0/youngandroidproject/../src/valvadex/ai_sampleuser/Briezdenie/Screen1.yail",
          49711),
          "/tmp/1402001144060_0.27606934782796533-0/youngandroidproject/../src/valvadex/ai_sampleuser/Briezdenie/Screen1.yail",
          49703);
      signalAltMinusTypes = PairWithPosition.make(numberName,
          PairWithPosition.make(numberName, LList.Empty,
          "/tmp/1402001144060_0.27606934782796533-0/youngandroidproject/../src/valvadex/ai_sampleuser/Briezdenie/Screen1.yail",
          49687),
          "/tmp/1402001144060_0.27606934782796533-0/youngandroidproject/../src/valvadex/ai_sampleuser/Briezdenie/Screen1.yail",
          49679);
      signalAltStartsTypes = PairWithPosition.make(textArgName,
          PairWithPosition.make(textArgName, LList.Empty,
          "/tmp/1402001144060_0.27606934782796533-0/youngandroidproject/../src/valvadex/ai_sampleuser/Briezdenie/Screen1.yail",
          49592),
          "/tmp/1402001144060_0.27606934782796533-0/youngandroidproject/../src/valvadex/ai_sampleuser/Briezdenie/Screen1.yail",
          49586);
      signalAltSelectTypes = PairWithPosition.make(listName,
          PairWithPosition.make(numberName, LList.Empty,
          "/tmp/1402001144060_0.27606934782796533-0/youngandroidproject/../src/valvadex/ai_sampleuser/Briezdenie/Screen1.yail",
          49556),
          "/tmp/1402001144060_0.27606934782796533-0/youngandroidproject/../src/valvadex/ai_sampleuser/Briezdenie/Screen1.yail",
          49550);
      signalAddTypes = PairWithPosition.make(numberName,
          PairWithPosition.make(numberName, LList.Empty,
          "/tmp/1402001144060_0.27606934782796533-0/youngandroidproject/../src/valvadex/ai_sampleuser/Briezdenie/Screen1.yail",
          49736),
          "/tmp/1402001144060_0.27606934782796533-0/youngandroidproject/../src/valvadex/ai_sampleuser/Briezdenie/Screen1.yail",
          49728);
      signalMultTypes = PairWithPosition.make(numberName,
          PairWithPosition.make(numberName, LList.Empty,
          "/tmp/1402001144060_0.27606934782796533-0/youngandroidproject/../src/valvadex/ai_sampleuser/Briezdenie/Screen1.yail",
          49711),
          "/tmp/1402001144060_0.27606934782796533-0/youngandroidproject/../src/valvadex/ai_sampleuser/Briezdenie/Screen1.yail",
          49703);
      signalMinusTypes = PairWithPosition.make(numberName,
          PairWithPosition.make(numberName, LList.Empty,
          "/tmp/1402001144060_0.27606934782796533-0/youngandroidproject/../src/valvadex/ai_sampleuser/Briezdenie/Screen1.yail",
          49687),
          "/tmp/1402001144060_0.27606934782796533-0/youngandroidproject/../src/valvadex/ai_sampleuser/Briezdenie/Screen1.yail",
          49679);
      signalBase = IntNum.make(100);
      signalStartsTypes = PairWithPosition.make(textArgName,
          PairWithPosition.make(textArgName, LList.Empty,
          "/tmp/1402001144060_0.27606934782796533-0/youngandroidproject/../src/valvadex/ai_sampleuser/Briezdenie/Screen1.yail",
          49592),
          "/tmp/1402001144060_0.27606934782796533-0/youngandroidproject/../src/valvadex/ai_sampleuser/Briezdenie/Screen1.yail",
          49586);
      signalSelectTypes = PairWithPosition.make(listName,
          PairWithPosition.make(numberName, LList.Empty,
          "/tmp/1402001144060_0.27606934782796533-0/youngandroidproject/../src/valvadex/ai_sampleuser/Briezdenie/Screen1.yail",
          49556),
          "/tmp/1402001144060_0.27606934782796533-0/youngandroidproject/../src/valvadex/ai_sampleuser/Briezdenie/Screen1.yail",
          49550);
      // Here the p$ globals hold procedures and the g$ globals hold plain values; the same symbols
      // serve both the REPL and queued paths.
      hash2Name = (SimpleSymbol)new SimpleSymbol("p$hash2").readResolve();
      signalName = (SimpleSymbol)new SimpleSymbol("g$signal").readResolve();
      hash1AltModuloTypes = PairWithPosition.make(numberName,
          PairWithPosition.make(numberName, LList.Empty,
          "/tmp/1402001144060_0.27606934782796533-0/youngandroidproject/../src/valvadex/ai_sampleuser/Briezdenie/Screen1.yail",
          37584),
          "/tmp/1402001144060_0.27606934782796533-0/youngandroidproject/../src/valvadex/ai_sampleuser/Briezdenie/Screen1.yail",
          37576);
      hash1AltAddTypes = PairWithPosition.make(numberName,
          PairWithPosition.make(numberName, LList.Empty,
          "/tmp/1402001144060_0.27606934782796533-0/youngandroidproject/../src/valvadex/ai_sampleuser/Briezdenie/Screen1.yail",
          37449),
          "/tmp/1402001144060_0.27606934782796533-0/youngandroidproject/../src/valvadex/ai_sampleuser/Briezdenie/Screen1.yail",
          37441);
      hash1AltMultTypes = PairWithPosition.make(numberName,
          PairWithPosition.make(numberName, LList.Empty,
          "/tmp/1402001144060_0.27606934782796533-0/youngandroidproject/../src/valvadex/ai_sampleuser/Briezdenie/Screen1.yail",
          37424),
          "/tmp/1402001144060_0.27606934782796533-0/youngandroidproject/../src/valvadex/ai_sampleuser/Briezdenie/Screen1.yail",
          37416);
      hash1AltPlusTypes = PairWithPosition.make(numberName,
          PairWithPosition.make(numberName, LList.Empty,
          "/tmp/1402001144060_0.27606934782796533-0/youngandroidproject/../src/valvadex/ai_sampleuser/Briezdenie/Screen1.yail",
          37399),
          "/tmp/1402001144060_0.27606934782796533-0/youngandroidproject/../src/valvadex/ai_sampleuser/Briezdenie/Screen1.yail",
          37391);
      hash1AltStartsTypes = PairWithPosition.make(textArgName,
          PairWithPosition.make(textArgName, LList.Empty,
          "/tmp/1402001144060_0.27606934782796533-0/youngandroidproject/../src/valvadex/ai_sampleuser/Briezdenie/Screen1.yail",
          37304),
          "/tmp/1402001144060_0.27606934782796533-0/youngandroidproject/../src/valvadex/ai_sampleuser/Briezdenie/Screen1.yail",
          37298);
      hash1AltSelectTypes = PairWithPosition.make(listName,
          PairWithPosition.make(numberName, LList.Empty,
          "/tmp/1402001144060_0.27606934782796533-0/youngandroidproject/../src/valvadex/ai_sampleuser/Briezdenie/Screen1.yail",
          37268),
          "/tmp/1402001144060_0.27606934782796533-0/youngandroidproject/../src/valvadex/ai_sampleuser/Briezdenie/Screen1.yail",
          37262);
      hash1ModuloTypes = PairWithPosition.make(numberName,
          PairWithPosition.make(numberName, LList.Empty,
          "/tmp/1402001144060_0.27606934782796533-0/youngandroidproject/../src/valvadex/ai_sampleuser/Briezdenie/Screen1.yail",
          37584),
          "/tmp/1402001144060_0.27606934782796533-0/youngandroidproject/../src/valvadex/ai_sampleuser/Briezdenie/Screen1.yail",
          37576);
      hash1Modulus = IntNum.make(133);
      kontrolnyName = (SimpleSymbol)new SimpleSymbol("g$kontrolny").readResolve();
      letterCount = IntNum.make(26);
      one = IntNum.make(1);
      hash1AddTypes = PairWithPosition.make(numberName,
          PairWithPosition.make(numberName, LList.Empty,
          "/tmp/1402001144060_0.27606934782796533-0/youngandroidproject/../src/valvadex/ai_sampleuser/Briezdenie/Screen1.yail",
          37449),
          "/tmp/1402001144060_0.27606934782796533-0/youngandroidproject/../src/valvadex/ai_sampleuser/Briezdenie/Screen1.yail",
          37441);
      hash1MultTypes = PairWithPosition.make(numberName,
          PairWithPosition.make(numberName, LList.Empty,
          "/tmp/1402001144060_0.27606934782796533-0/youngandroidproject/../src/valvadex/ai_sampleuser/Briezdenie/Screen1.yail",
          37424),
          "/tmp/1402001144060_0.27606934782796533-0/youngandroidproject/../src/valvadex/ai_sampleuser/Briezdenie/Screen1.yail",
          37416);
      hash1PlusTypes = PairWithPosition.make(numberName,
          PairWithPosition.make(numberName, LList.Empty,
          "/tmp/1402001144060_0.27606934782796533-0/youngandroidproject/../src/valvadex/ai_sampleuser/Briezdenie/Screen1.yail",
          37399),
          "/tmp/1402001144060_0.27606934782796533-0/youngandroidproject/../src/valvadex/ai_sampleuser/Briezdenie/Screen1.yail",
          37391);
      hash1Offset = IntNum.make(50);
      hash1StartsTypes = PairWithPosition.make(textArgName,
          PairWithPosition.make(textArgName, LList.Empty,
          "/tmp/1402001144060_0.27606934782796533-0/youngandroidproject/../src/valvadex/ai_sampleuser/Briezdenie/Screen1.yail",
          37304),
          "/tmp/1402001144060_0.27606934782796533-0/youngandroidproject/../src/valvadex/ai_sampleuser/Briezdenie/Screen1.yail",
          37298);
      hash1SelectTypes = PairWithPosition.make(listName,
          PairWithPosition.make(numberName, LList.Empty,
          "/tmp/1402001144060_0.27606934782796533-0/youngandroidproject/../src/valvadex/ai_sampleuser/Briezdenie/Screen1.yail",
          37268),
          "/tmp/1402001144060_0.27606934782796533-0/youngandroidproject/../src/valvadex/ai_sampleuser/Briezdenie/Screen1.yail",
          37262);
      textPropName = (SimpleSymbol)new SimpleSymbol("Text").readResolve();
      textBox1Name = (SimpleSymbol)new SimpleSymbol("TextBox1").readResolve();
      zero = IntNum.make(0);
      hash1Name = (SimpleSymbol)new SimpleSymbol("p$hash1").readResolve();
      abecedaName = (SimpleSymbol)new SimpleSymbol("g$abeceda").readResolve();
      // Name of the global that $define adds with nullValueThunk, whose value is null.
      nullValueName = (SimpleSymbol)new SimpleSymbol("*the-null-value*").readResolve();
      getMessageName = (SimpleSymbol)new SimpleSymbol("getMessage").readResolve();
      formName = (SimpleSymbol)new SimpleSymbol("Screen1").readResolve();
    }
    catch (Throwable thrown)
    {
      // rethrow lets the checked Throwable leave the static block unchanged.
      throw rethrow(thrown);
    }
  }

  /**
   * Records the whole screen description. Each step tests the runtime's REPL flag: when it is
   * anything but false the step is applied to the current form at once and its result written to
   * ctx.consumer; otherwise it is queued on this form's lists for $define. Order matters in both
   * paths: globals come before properties and handlers, and each handler is stored before its
   * event is registered.
   */
  public final void run(CallContext ctx)
    throws java.lang.Throwable
  {
    // When reached through run(), this is the void consumer, so REPL results written here are
    // discarded.
    Consumer result = ctx.consumer;
    ((Runnable)require.find("com.google.youngandroid.runtime")).run();
    // Fresh environments and empty queues, so the steps below start from nothing rather than
    // appending to earlier entries.
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(formName));
    // Globals live in a separate environment named after the form with -global-vars appended, for
    // example Screen1-global-vars.
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(formName), "-global-vars");
    this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    currentScreen = null;
    this.form$Mnname$Mnsymbol = formName;
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    ((Runnable)require.find("com.google.youngandroid.runtime")).run();
    // abeceda starts as an empty list; it gets its letters only in Screen1$Initialize.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(abecedaName, runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list")), result);
    else
      addToGlobalVars(abecedaName, abecedaThunk);
    // In the REPL the global receives hash1Value itself; outside it, hash1Thunk is queued and
    // yields hash1Calc. Either way p$hash1 holds a procedure, and the hashing runs only when
    // Button1$Click calls it.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(hash1Name, hash1Value), result);
    else
      addToGlobalVars(hash1Name, hash1Thunk);
    // g$kontrolny and g$signal both start at 0.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(kontrolnyName, zero), result);
    else
      addToGlobalVars(kontrolnyName, kontrolnyValue);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(signalName, zero), result);
    else
      addToGlobalVars(signalName, signalValue);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(hash2Name, hash2Value), result);
    else
      addToGlobalVars(hash2Name, hash2Thunk);
    // Background colour and title are set directly in the REPL; otherwise they are wrapped in a
    // promise that $define forces after all globals exist.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.setAndCoerceProperty$Ex(formName, backgroundColorName, screenColorValue, numberName);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(formName, titleName, "Brie\u017edenie", textArgName), result);
    }
    else
      addToFormDoAfterCreation(new Promise(screenInitThunk));
    // The handler must be stored under its full name before the event is registered, because
    // dispatchEvent finds handlers by that name.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      runtime.addToCurrentFormEnvironment(screenInitializeName, this.Screen1$Initialize);
    else
      addToFormEnvironment(screenInitializeName, this.Screen1$Initialize);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Screen1", "Initialize");
    else
      addToEvents(formName, initializeName);
    // Component fields start null; outside the REPL $define creates the objects and fills these
    // fields by name.
    this.TextBox1 = null;
    // Each descriptor carries container, type, name and init thunk; queue order sets creation
    // order: TextBox1, Button1, Label1, Image1.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addComponentWithinRepl(formName, textBoxClassName, textBox1Name, textBoxReplInit), result);
    else
      addToComponents(formName, textBoxTypeName, textBox1Name, textBoxInit);
    this.Button1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addComponentWithinRepl(formName, buttonClassName, button1Name, button1ReplInit), result);
    else
      addToComponents(formName, buttonTypeName, button1Name, button1Init);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      runtime.addToCurrentFormEnvironment(button1ClickName, this.Button1$Click);
    else
      addToFormEnvironment(button1ClickName, this.Button1$Click);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button1", "Click");
    else
      addToEvents(button1Name, clickName);
    this.Label1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addComponentWithinRepl(formName, labelClassName, label1Name, label1ReplInit), result);
    else
      addToComponents(formName, labelTypeName, label1Name, label1Init);
    this.Image1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addComponentWithinRepl(formName, imageClassName, image1Name, image1ReplInit), result);
    else
      addToComponents(formName, imageTypeName, image1Name, image1Init);
    // Called last, after every step above has been applied or queued.
    runtime.initRuntime();
  }

  /**
   * Value thunk for abeceda: a new empty YAIL list.
   */
  static Object emptyListValue()
    throws java.lang.Throwable
  {
    return runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list");
  }

  /**
   * Computes g$kontrolny from TextBox1's text. For each i from 1 to 26 it adds the position of the
   * i-th letter of abeceda in the text (0 when absent, as starts-at reports) times i + 50, then
   * stores the sum modulo 133. Example: text ab gives 1*51 + 2*52 = 155, and 155 mod 133 = 22,
   * which Button1$Click rejects. Only the first occurrence of each letter counts, and characters
   * outside abeceda add nothing.
   */
  static Object computeHash1Value()
    throws java.lang.Throwable
  {
    // Closure frame holding the running sum updated by each loop step.
    class Hash1Frame extends ModuleBody
    {
      /**
       * Running total, set to 0 before the loop and read after it.
       */
      Object medzisucet;
      /**
       * One-argument procedure (arity code 4097: at least and at most one) with selector 1, which
       * yailForRange calls with each loop index.
       */
      final ModuleMethod step = new ModuleMethod(this, 1, null, 4097);

      void accumulateHash1(Object i)
        throws java.lang.Throwable
      {
        // Adds position * (i + 50) to the running total; the text is read from TextBox1 on every
        // step, so the component must exist and abeceda must hold at least i items.
        this.medzisucet = runtime.callYailPrimitive(AddOp.$Pl,
            LList.list2(this.medzisucet,
            runtime.callYailPrimitive(MultiplyOp.$St,
            LList.list2(runtime.callYailPrimitive(runtime.string$Mnstarts$Mnat,
            LList.list2(runtime.getProperty$1(Screen1.textBox1Name, Screen1.textPropName),
            runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
            LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.abecedaName,
            runtime.$Stthe$Mnnull$Mnvalue$St), i), Screen1.hash1SelectTypes, "select list item")), Screen1.hash1StartsTypes,
            "starts at"),
            runtime.callYailPrimitive(AddOp.$Pl, LList.list2(i, Screen1.hash1Offset), Screen1.hash1PlusTypes, "+")),
            Screen1.hash1MultTypes, "*")), Screen1.hash1AddTypes, "+");
      }

      @Override
      public Object apply1(ModuleMethod method, Object arg)
        throws java.lang.Throwable
      {
        // Selector 1 is this frame's only procedure; anything else falls back to ModuleBody.
        if (method.selector == 1)
        {
          accumulateHash1(arg);
          return Values.empty;
        }
        return super.apply1(method, arg);
      }

      @Override
      public int match1(ModuleMethod proc, Object value1, CallContext context)
      {
        if (proc.selector == 1)
        {
          // Stores the argument and procedure in the call context and reports a match with result
          // code 0.
          context.value1 = value1;
          context.proc = proc;
          context.pc = 1;
          return 0;
        }
        return super.match1(proc, value1, context);
      }
    }
    // Each call gets a new frame, so the running total never carries over between clicks.
    Hash1Frame frame = new Hash1Frame();
    frame.medzisucet = zero;
    // Runs the step for i = 1, 2, ..., 26.
    runtime.yailForRange(frame.step, one, letterCount, one);
    // Stores the sum modulo 133 in g$kontrolny; the raw total is not kept.
    return runtime.addGlobalVarToCurrentFormEnvironment(kontrolnyName, runtime.callYailPrimitive(DivideOp.modulo, LList.list2(frame.medzisucet, hash1Modulus), hash1ModuloTypes, "modulo"));
  }

  /**
   * Value thunk for p$hash1 outside the REPL: returns the hash1Calc procedure rather than calling
   * it, because $define creates globals before TextBox1 exists.
   */
  static Procedure hash1ThunkBody()
  {
    return hash1Calc;
  }

  /**
   * Same calculation as computeHash1Value, reached through hash1Calc, the procedure p$hash1 holds
   * outside the REPL; it uses selector 2 and the Alt type lists, so a change to the formula must
   * be made in both.
   */
  static Object computeHash1Proc()
    throws java.lang.Throwable
  {
    // Closure frame holding the running sum updated by each loop step.
    class Hash1AltFrame extends ModuleBody
    {
      Object medzisucet;
      /**
       * Selector 2 keeps this step distinct from the other frames' steps.
       */
      final ModuleMethod step = new ModuleMethod(this, 2, null, 4097);

      void accumulateHash1Alt(Object i)
        throws java.lang.Throwable
      {
        this.medzisucet = runtime.callYailPrimitive(AddOp.$Pl,
            LList.list2(this.medzisucet,
            runtime.callYailPrimitive(MultiplyOp.$St,
            LList.list2(runtime.callYailPrimitive(runtime.string$Mnstarts$Mnat,
            LList.list2(runtime.getProperty$1(Screen1.textBox1Name, Screen1.textPropName),
            runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
            LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.abecedaName,
            runtime.$Stthe$Mnnull$Mnvalue$St), i), Screen1.hash1AltSelectTypes, "select list item")), Screen1.hash1AltStartsTypes,
            "starts at"),
            runtime.callYailPrimitive(AddOp.$Pl, LList.list2(i, Screen1.hash1Offset), Screen1.hash1AltPlusTypes, "+")),
            Screen1.hash1AltMultTypes, "*")), Screen1.hash1AltAddTypes, "+");
      }

      @Override
      public Object apply1(ModuleMethod method, Object arg)
        throws java.lang.Throwable
      {
        if (method.selector == 2)
        {
          accumulateHash1Alt(arg);
          return Values.empty;
        }
        return super.apply1(method, arg);
      }

      @Override
      public int match1(ModuleMethod proc, Object value1, CallContext context)
      {
        if (proc.selector == 2)
        {
          context.value1 = value1;
          context.proc = proc;
          context.pc = 1;
          return 0;
        }
        return super.match1(proc, value1, context);
      }
    }
    Hash1AltFrame frame = new Hash1AltFrame();
    frame.medzisucet = zero;
    runtime.yailForRange(frame.step, one, letterCount, one);
    return runtime.addGlobalVarToCurrentFormEnvironment(kontrolnyName, runtime.callYailPrimitive(DivideOp.modulo, LList.list2(frame.medzisucet, hash1Modulus), hash1AltModuloTypes, "modulo"));
  }

  /**
   * Initial value of g$kontrolny outside the REPL.
   */
  static IntNum zeroValue()
  {
    return zero;
  }

  /**
   * Initial value of g$signal outside the REPL.
   */
  static IntNum zeroSignalValue()
  {
    return zero;
  }

  /**
   * Computes g$signal from TextBox1's text: for i from 1 to 26 it adds the position of the i-th
   * letter times 100 - i, with no modulo. Example: text ab gives 1*99 + 2*98 = 295. Reached
   * through hash2Value in the REPL.
   */
  static Object computeHash2Value()
    throws java.lang.Throwable
  {
    // Closure frame holding the running sum updated by each loop step.
    class SignalFrame extends ModuleBody
    {
      Object medzisucet;
      final ModuleMethod step = new ModuleMethod(this, 3, null, 4097);

      void accumulateSignal(Object i)
        throws java.lang.Throwable
      {
        // Weight is 100 - i, so later letters of abeceda weigh less, the reverse of the hash1
        // weighting.
        this.medzisucet = runtime.callYailPrimitive(AddOp.$Pl,
            LList.list2(this.medzisucet,
            runtime.callYailPrimitive(MultiplyOp.$St,
            LList.list2(runtime.callYailPrimitive(runtime.string$Mnstarts$Mnat,
            LList.list2(runtime.getProperty$1(Screen1.textBox1Name, Screen1.textPropName),
            runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
            LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.abecedaName,
            runtime.$Stthe$Mnnull$Mnvalue$St), i), Screen1.signalSelectTypes, "select list item")), Screen1.signalStartsTypes,
            "starts at"),
            runtime.callYailPrimitive(AddOp.$Mn, LList.list2(Screen1.signalBase, i), Screen1.signalMinusTypes, "-")),
            Screen1.signalMultTypes, "*")), Screen1.signalAddTypes, "+");
      }

      @Override
      public Object apply1(ModuleMethod method, Object arg)
        throws java.lang.Throwable
      {
        if (method.selector == 3)
        {
          accumulateSignal(arg);
          return Values.empty;
        }
        return super.apply1(method, arg);
      }

      @Override
      public int match1(ModuleMethod proc, Object value1, CallContext context)
      {
        if (proc.selector == 3)
        {
          context.value1 = value1;
          context.proc = proc;
          context.pc = 1;
          return 0;
        }
        return super.match1(proc, value1, context);
      }
    }
    SignalFrame frame = new SignalFrame();
    frame.medzisucet = zero;
    runtime.yailForRange(frame.step, one, letterCount, one);
    // The raw sum becomes g$signal, the start value Button1$Click passes to Screen2.
    return runtime.addGlobalVarToCurrentFormEnvironment(signalName, frame.medzisucet);
  }

  /**
   * Value thunk for p$hash2 outside the REPL; like hash1ThunkBody it returns the procedure
   * hash2Calc uncalled.
   */
  static Procedure hash2ThunkBody()
  {
    return hash2Calc;
  }

  /**
   * Same signal calculation as computeHash2Value, reached through hash2Calc with selector 4 and
   * the Alt type lists.
   */
  static Object computeHash2Proc()
    throws java.lang.Throwable
  {
    // Closure frame holding the running sum updated by each loop step.
    class SignalAltFrame extends ModuleBody
    {
      Object medzisucet;
      final ModuleMethod step = new ModuleMethod(this, 4, null, 4097);

      void accumulateSignalAlt(Object i)
        throws java.lang.Throwable
      {
        this.medzisucet = runtime.callYailPrimitive(AddOp.$Pl,
            LList.list2(this.medzisucet,
            runtime.callYailPrimitive(MultiplyOp.$St,
            LList.list2(runtime.callYailPrimitive(runtime.string$Mnstarts$Mnat,
            LList.list2(runtime.getProperty$1(Screen1.textBox1Name, Screen1.textPropName),
            runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
            LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.abecedaName,
            runtime.$Stthe$Mnnull$Mnvalue$St), i), Screen1.signalAltSelectTypes, "select list item")), Screen1.signalAltStartsTypes,
            "starts at"),
            runtime.callYailPrimitive(AddOp.$Mn, LList.list2(Screen1.signalBase, i), Screen1.signalAltMinusTypes, "-")),
            Screen1.signalAltMultTypes, "*")), Screen1.signalAltAddTypes, "+");
      }

      @Override
      public Object apply1(ModuleMethod method, Object arg)
        throws java.lang.Throwable
      {
        if (method.selector == 4)
        {
          accumulateSignalAlt(arg);
          return Values.empty;
        }
        return super.apply1(method, arg);
      }

      @Override
      public int match1(ModuleMethod proc, Object value1, CallContext context)
      {
        if (proc.selector == 4)
        {
          context.value1 = value1;
          context.proc = proc;
          context.pc = 1;
          return 0;
        }
        return super.match1(proc, value1, context);
      }
    }
    SignalAltFrame frame = new SignalAltFrame();
    frame.medzisucet = zero;
    runtime.yailForRange(frame.step, one, letterCount, one);
    return runtime.addGlobalVarToCurrentFormEnvironment(signalName, frame.medzisucet);
  }

  /**
   * Promise body queued by run outside the REPL; sets the same two screen properties the REPL
   * branch sets directly.
   */
  static Object initScreenProperties()
    throws java.lang.Throwable
  {
    runtime.setAndCoerceProperty$Ex(formName, backgroundColorName, screenColorValue, numberName);
    return runtime.setAndCoerceProperty$Ex(formName, titleName, "Brie\u017edenie", textArgName);
  }

  /**
   * Handler for the screen's Initialize event. Splitting the letter string at spaces gives the 26
   * single-letter items abeceda needs; the hash loops index into it, so a click only yields a
   * meaningful result after this has run.
   */
  public Object Screen1$Initialize()
    throws java.lang.Throwable
  {
    runtime.setThisForm();
    return runtime.addGlobalVarToCurrentFormEnvironment(abecedaName, runtime.callYailPrimitive(runtime.string$Mnsplit$Mnat$Mnspaces, LList.list1("a b c d e f g h i j k l m n o p q r s t u v w x y z"), splitTypes, "split at spaces"));
  }

  /**
   * TextBox1 properties for the REPL path; configureTextBox sets the same three, so both must
   * change together.
   */
  static Object configureTextBoxRepl()
    throws java.lang.Throwable
  {
    runtime.setAndCoerceProperty$Ex(textBox1Name, hintName, "Vlo\u017Ete v\u00FDsledok \u0161ifry (spolo\u010Densk\u00FD ve\u010Der)", textArgName);
    runtime.setAndCoerceProperty$Ex(textBox1Name, textAlignmentName, one, numberName);
    return runtime.setAndCoerceProperty$Ex(textBox1Name, widthName, fillParent, numberName);
  }

  /**
   * Queued init thunk for TextBox1, run by $define after every component exists.
   */
  static Object configureTextBox()
    throws java.lang.Throwable
  {
    runtime.setAndCoerceProperty$Ex(textBox1Name, hintName, "Vlo\u017Ete v\u00FDsledok \u0161ifry (spolo\u010Densk\u00FD ve\u010Der)", textArgName);
    runtime.setAndCoerceProperty$Ex(textBox1Name, textAlignmentName, one, numberName);
    return runtime.setAndCoerceProperty$Ex(textBox1Name, widthName, fillParent, numberName);
  }

  /**
   * Button1 properties for the REPL path; configureButton is the queued twin with identical
   * values.
   */
  static Object configureButtonRepl()
    throws java.lang.Throwable
  {
    runtime.setAndCoerceProperty$Ex(button1Name, backgroundColorName, button1ColorValue, numberName);
    runtime.setAndCoerceProperty$Ex(button1Name, textPropName, "Overi\u0165 heslo", textArgName);
    return runtime.setAndCoerceProperty$Ex(button1Name, widthName, fillParent, numberName);
  }

  /**
   * Queued init thunk for Button1: colour, caption and width.
   */
  static Object configureButton()
    throws java.lang.Throwable
  {
    runtime.setAndCoerceProperty$Ex(button1Name, backgroundColorName, button1ColorValue, numberName);
    runtime.setAndCoerceProperty$Ex(button1Name, textPropName, "Overi\u0165 heslo", textArgName);
    return runtime.setAndCoerceProperty$Ex(button1Name, widthName, fillParent, numberName);
  }

  /**
   * Handler for Button1.Click. Calls the procedures in p$hash1 and p$hash2 with no arguments,
   * which recompute g$kontrolny and g$signal from the current text, then compares g$kontrolny with
   * 115. On a match it opens Screen2 with g$signal as start value; otherwise it clears the text
   * box and swaps in a different hint.
   */
  public Object Button1$Click()
    throws java.lang.Throwable
  {
    runtime.setThisForm();
    // p$hash1 must run before the comparison because it writes g$kontrolny; the two hash calls
    // read only the text and abeceda, so their relative order does not matter.
    Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(hash1Name, runtime.$Stthe$Mnnull$Mnvalue$St));
    Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(hash2Name, runtime.$Stthe$Mnnull$Mnvalue$St));
    // Any result other than false counts as a match.
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(kontrolnyName, runtime.$Stthe$Mnnull$Mnvalue$St), expectedKontrolny), equalsTypes, "=") != Boolean.FALSE)
    {
      return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue, LList.list2("Screen2", runtime.lookupGlobalVarInCurrentFormEnvironment(signalName, runtime.$Stthe$Mnnull$Mnvalue$St)), openScreenTypes, "open another screen with start value");
    }
    // Clearing the text makes the next attempt start empty.
    runtime.setAndCoerceProperty$Ex(textBox1Name, textPropName, "", textArgName);
    return runtime.setAndCoerceProperty$Ex(textBox1Name, hintName, "Zl\u00E9 heslo. Vlo\u017Ete v\u00FDsledok \u0161ifry (spolo\u010Densk\u00FD ve\u010Der)", textArgName);
  }

  /**
   * Sets Label1's text; configureLabel is the queued twin.
   */
  static Object configureLabelRepl()
    throws java.lang.Throwable
  {
    return runtime.setAndCoerceProperty$Ex(label1Name, textPropName, " Heslo vkladajte mal\u00FDmi p\u00EDsmenami bez diakritiky a medzier. ", textArgName);
  }

  static Object configureLabel()
    throws java.lang.Throwable
  {
    return runtime.setAndCoerceProperty$Ex(label1Name, textPropName, " Heslo vkladajte mal\u00FDmi p\u00EDsmenami bez diakritiky a medzier. ", textArgName);
  }

  /**
   * Image1's picture asset and width; configureImage is the queued twin.
   */
  static Object configureImageRepl()
    throws java.lang.Throwable
  {
    runtime.setAndCoerceProperty$Ex(image1Name, pictureName, "logo14modre.png", textArgName);
    return runtime.setAndCoerceProperty$Ex(image1Name, widthName, fillParent, numberName);
  }

  static Object configureImage()
    throws java.lang.Throwable
  {
    runtime.setAndCoerceProperty$Ex(image1Name, pictureName, "logo14modre.png", textArgName);
    return runtime.setAndCoerceProperty$Ex(image1Name, widthName, fillParent, numberName);
  }

  /**
   * Log sink used by the environment setters and error paths; its body is empty, so the formatted
   * messages go nowhere.
   */
  public void androidLogForm(Object message)
  {
  }

  /**
   * Binds or rebinds a name in the form environment; a second call with the same name replaces the
   * earlier value. The log message is formatted on every call.
   */
  public void addToFormEnvironment(Symbol name, Object object)
  {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[] { name, this.form$Mnenvironment, object }));
    this.form$Mnenvironment.put(name, object);
  }

  /**
   * Returns defaultValue when the environment has not been created or the name is unbound; with
   * the one-argument overload the default is false, so an unbound name and a name bound to false
   * look the same.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name) ? this.form$Mnenvironment.get(name) : defaultValue;
  }

  /**
   * Unlike lookupInFormEnvironment this does not check for a missing environment, so run must have
   * created one first.
   */
  public boolean isBoundInFormEnvironment(Symbol name)
  {
    return this.form$Mnenvironment.isBound(name);
  }

  /**
   * Stores a created global; $define calls it with each thunk's result.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object object)
  {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[] { name, this.global$Mnvar$Mnenvironment, object }));
    this.global$Mnvar$Mnenvironment.put(name, object);
  }

  /**
   * Prepends a (component . event) pair; duplicates are kept.
   */
  public void addToEvents(Object componentName, Object eventName)
  {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  /**
   * Prepends a four-item list: container name, type, component name and init thunk, which $define
   * reads back by position with car, cadr, caddr and cadddr.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk)
  {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
  }

  /**
   * Prepends (name thunk); $define applies the thunk with no arguments to get the value.
   */
  public void addToGlobalVars(Object var, Object valThunk)
  {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Prepends a promise; $define forces them in the order they were added.
   */
  public void addToFormDoAfterCreation(Object thunk)
  {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Passes the error's string form to the REPL result manager; null stays null.
   */
  public void sendError(Object error)
  {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Reports the failure to the REPL, then shows an alert with the exception's message. A
   * YailRuntimeError supplies its own error type as the title; any other throwable uses Runtime
   * Error. A non-Throwable argument raises WrongType before anything is shown.
   */
  public void processException(Object ex)
  {
    try
    {
      Throwable throwable;
      try
      {
        throwable = (Throwable)ex;
      }
      catch (ClassCastException castException)
      {
        throw new WrongType(castException, "com.google.appinventor.components.runtime.ReplApplication.reportError(java.lang.Throwable)", 1, ex);
      }
      ReplApplication.reportError(throwable);
      // Reads getMessage by name through Kawa's named-part lookup and calls it; a null message
      // gives a null alert text.
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageName));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
          ex instanceof YailRuntimeError ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error",
          "End Application");
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  /**
   * Called for every delegated event. The component name must be bound in the form environment to
   * the very object that raised the event; then the handler named by component and event is
   * applied to the event's arguments. Returns true only when the handler ran without throwing.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args)
  {
    boolean handled = false;
    SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
    // A name no longer bound has its delegation removed, so later events from it do not come back
    // here.
    if (isBoundInFormEnvironment(registeredObject))
    {
      // A bound name pointing at a different object leaves the event unhandled but still
      // registered.
      if (lookupInFormEnvironment(registeredObject) == componentObject)
      {
        Object handler = lookupHandler(registeredComponentName, eventName);
        try
        {
          // Event arguments are passed as a list; Button1$Click takes none, so a Click must arrive
          // with an empty array.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        }
        catch (Throwable exception)
        {
          // Handler failures are logged, printed and shown to the user, and the event counts as
          // not handled.
          androidLogForm(exception.getMessage());
          exception.printStackTrace();
          processException(exception);
        }
      }
    }
    else
    {
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
    }
    return handled;
  }

  /**
   * Builds the full event name from the two parts and looks it up, giving false when no handler is
   * bound; it must yield the same names run stored the handlers under, such as Button1$Click.
   */
  public Object lookupHandler(Object componentName, Object eventName)
  {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
  }

  /**
   * Builds the live screen from the queues filled by run. Steps run in order: record everything,
   * register events, create globals, force the after-creation promises, create components, run
   * their init thunks, then call callInitialize on each. A YailRuntimeError in the later steps is
   * shown through processException and skips the remaining steps; other throwables propagate
   * unchecked.
   */
  @Override
  public void $define()
  {
    try
    {
      // Scheme must be the default language before run evaluates anything.
      Language.setDefaults(Scheme.getInstance());
      try
      {
        // A failure here is reported but does not stop $define, which then works with whatever was
        // queued before the failure.
        run();
      }
      catch (Exception exception)
      {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      // The form is bound under its own name so that component creation can find Screen1 as the
      // container.
      currentScreen = this;
      addToFormEnvironment(formName, this);
      // Events are registered in stored order, newest first.
      for (Object events = this.events$Mnto$Mnregister; events != LList.Empty; events = ((Pair)events).getCdr())
      {
        Object eventInfo = ((Pair)events).getCar();
        Object componentName = lists.car.apply1(eventInfo);
        String componentString = componentName == null ? null : componentName.toString();
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentString, eventName == null ? null : eventName.toString());
      }
      try
      {
        // Prepended last, so after the reverse *the-null-value* is created after all user globals.
        addToGlobalVars(nullValueName, nullValueThunk);
        // Reversing restores declaration order: abeceda, p$hash1, g$kontrolny, g$signal, p$hash2,
        // then the null value. Each thunk is called with no arguments and its result stored.
        LList varValPairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
        for (Object pairs = varValPairs; pairs != LList.Empty; pairs = ((Pair)pairs).getCdr())
        {
          Object varVal = ((Pair)pairs).getCar();
          Object var = lists.car.apply1(varVal);
          Object valThunk = lists.cadr.apply1(varVal);
          addToGlobalVarEnvironment((Symbol)var, Scheme.applyToArgs.apply1(valThunk));
        }
        // Forced after the globals, so the promise bodies can read any global.
        for (Object thunks = lists.reverse(this.form$Mndo$Mnafter$Mncreation); thunks != LList.Empty; thunks = ((Pair)thunks).getCdr())
        {
          misc.force(((Pair)thunks).getCar());
        }
        // Three passes over the same reversed descriptors: every component is created before any
        // init thunk runs, and every init thunk runs before any callInitialize.
        LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
        for (Object descriptors = componentDescriptors; descriptors != LList.Empty; descriptors = ((Pair)descriptors).getCdr())
        {
          Object componentInfo = ((Pair)descriptors).getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          // The container is looked up by name; for these four components it is the form itself.
          Object componentContainer = lookupInFormEnvironment((Symbol)lists.car.apply1(componentInfo));
          // The type is a class name string; the component is constructed with the container as
          // its argument.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // Assigns the public field of the same name, so TextBox1, Button1, Label1 and Image1
          // must stay public fields named exactly as the components.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          addToFormEnvironment((Symbol)componentName, componentObject);
        }
        for (Object descriptors = componentDescriptors; descriptors != LList.Empty; descriptors = ((Pair)descriptors).getCdr())
        {
          Object componentInfo = ((Pair)descriptors).getCar();
          Object initThunk = lists.cadddr.apply1(componentInfo);
          // A false init thunk means no properties to set.
          if (initThunk != Boolean.FALSE)
            Scheme.applyToArgs.apply1(initThunk);
        }
        for (Object descriptors = componentDescriptors; descriptors != LList.Empty; descriptors = ((Pair)descriptors).getCdr())
        {
          Object componentInfo = ((Pair)descriptors).getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          // Reads the component back from the field the first pass set.
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
        return;
      }
      catch (YailRuntimeError exception)
      {
        // Only YailRuntimeError is caught here; the outer catch rethrows any other failure.
        processException(exception);
      }
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  /**
   * Concatenates the names of the given symbols into one symbol, for example symbols a and bc give
   * abc. Names are collected in reverse and flipped back before string-append is applied. Every
   * element must be a Symbol, or the cast fails.
   */
  public static SimpleSymbol appendSymbols(Object[] symbolArgs) throws java.lang.Throwable
  {
    LList symbols = LList.makeList(symbolArgs, 0);
    LList names = LList.Empty;
    for (Object rest = symbols; rest != LList.Empty; )
    {
      Pair pair = (Pair)rest;
      rest = pair.getCdr();
      names = Pair.make(misc.symbol$To$String((Symbol)pair.getCar()), names);
    }
    return misc.string$To$Symbol((CharSequence)Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names)));
  }

  /**
   * Value thunk for *the-null-value*.
   */
  static Object nullValue()
  {
    return null;
  }

  /**
   * Registers the module and creates one Screen1Frame shared by every procedure here. The last
   * ModuleMethod argument encodes arity as max * 4096 + min: 0 means no arguments, 4097 exactly
   * one, 8194 exactly two, 16388 exactly four, and 8193 one or two, which is why
   * lookup-in-form-environment appears in both match1 and match2. Each selector must match a case
   * in Screen1Frame.
   */
  public Screen1()
  {
    ModuleInfo.register(this);
    Screen1Frame frame = new Screen1Frame();
    frame.owner = this;
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 5, androidLogFormName, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 6, addToFormEnvironmentName, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, lookupInFormEnvironmentName, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 9, isBoundInFormEnvironmentName, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 10, addToGlobalVarEnvironmentName, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 11, addToEventsName, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 12, addToComponentsName, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 13, addToGlobalVarsName, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 14, addToFormDoAfterCreationName, 4097);
    this.send$Mnerror = new ModuleMethod(frame, 15, sendErrorName, 4097);
    this.process$Mnexception = new ModuleMethod(frame, 16, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 17, dispatchEventName, 16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 18, lookupHandlerName, 8194);
    nullValueThunk = new ModuleMethod(frame, 19, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime6751637517564898244.scm:541");
    this.$define = new ModuleMethod(frame, 20, "$define", 0);
    // Static thunks are reassigned by every new Screen1, each bound to that instance's frame.
    abecedaThunk = new ModuleMethod(frame, 21, null, 0);
    hash1Value = new ModuleMethod(frame, 22, null, 0);
    hash1Calc = new ModuleMethod(frame, 23, null, 0);
    hash1Thunk = new ModuleMethod(frame, 24, null, 0);
    kontrolnyValue = new ModuleMethod(frame, 25, null, 0);
    signalValue = new ModuleMethod(frame, 26, null, 0);
    hash2Value = new ModuleMethod(frame, 27, null, 0);
    hash2Calc = new ModuleMethod(frame, 28, null, 0);
    hash2Thunk = new ModuleMethod(frame, 29, null, 0);
    screenInitThunk = new ModuleMethod(frame, 30, null, 0);
    this.Screen1$Initialize = new ModuleMethod(frame, 31, screenInitializeName, 0);
    textBoxReplInit = new ModuleMethod(frame, 32, null, 0);
    textBoxInit = new ModuleMethod(frame, 33, null, 0);
    button1ReplInit = new ModuleMethod(frame, 34, null, 0);
    button1Init = new ModuleMethod(frame, 35, null, 0);
    this.Button1$Click = new ModuleMethod(frame, 36, button1ClickName, 0);
    label1ReplInit = new ModuleMethod(frame, 37, null, 0);
    label1Init = new ModuleMethod(frame, 38, null, 0);
    image1ReplInit = new ModuleMethod(frame, 39, null, 0);
    image1Init = new ModuleMethod(frame, 40, null, 0);
  }

  /**
   * One-argument form: false when the name is unbound.
   */
  public Object lookupInFormEnvironment(Symbol name)
  {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  /**
   * Runs the module body with output sent to the void consumer, then hands the captured failure
   * and the original consumer to ModuleBody.runCleanup.
   */
  @Override
  public void run()
  {
    CallContext context = CallContext.getInstance();
    Consumer consumer = context.consumer;
    context.consumer = VoidConsumer.instance;
    Throwable failure;
    try
    {
      run(context);
      failure = null;
    }
    catch (Throwable thrown)
    {
      failure = thrown;
    }
    ModuleBody.runCleanup(context, failure, consumer);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T)thrown;
  }
}

package com.brabelor.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's backend server (see {@link BackendServer}): the route table, one line for
 * each endpoint the app calls, and the few generic operations the lines name, run over
 * {@link BackendStore}.
 *
 * <p>A line is {@code path collection op keys reply [open]}:
 * <ul>
 * <li>collection — where the records are; {@code name?Key=other} reads {@code other} when the
 * request's {@code Key} is set (e.g. "only my collected ones"; {@code ?Key2=other2} may follow,
 * the last one set wins; {@code ?Key:V=other}: when the request's Key is V); {@code a+b} finds in both.</li>
 * <li>op — {@code find} (records matching the keys; the reply shape decides record / list / pager,
 * and for "plain" whether one exists), {@code set} (store the request's record: update the one the
 * identity keys name, else add it with a new ID; without keys, the caller's single record, at first
 * a copy of the seeded one answered to him so far),
 * {@code replace} (set each item of the request's list; the caller's own records that share the
 * request's plain fields and that no item named are removed: the list sent is the whole list, but
 * for a default record (IsDefault), which the app never sends),
 * {@code new} (always add; the named fields get the new ID), {@code del} (remove the records the
 * keys name), {@code clear} (remove all matching), {@code link:src} / {@code toggle:src} (put a copy
 * of the source record in the collection, e.g. a favourite; toggle takes it out again and answers
 * {@code Do}), {@code pick:F} (F true on the record the keys name, false on the caller's others,
 * e.g. the default one), {@code make} (find, and when nothing matches, set: a record the server makes
 * on first asking, e.g. a share), {@code count} ({@code count:F} with keys {@code A:V}: a record of the number A
 * of records whose F is V, e.g. those still waiting), {@code ids:Field}, {@code split:src} (source records split by whether
 * the collection names them), {@code upload} (store the posted files, answer their URLs) and
 * {@code acct:name} (accounts, {@link BackendAccounts}).</li>
 * <li>keys — {@code F} or {@code F=Req}: record field F equals the request's value (a request
 * array: one of them; UserNumber falls back to the record's owner); {@code ~Req}: any text field
 * contains it; {@code F>=Req} / {@code F<=Req}: F from / up to it (compared on the request value's
 * length, so a date takes in its times); {@code F:const}: fixed filter or fixed value
 * ({@code F:const?Req}: the value only when the request's Req is set, {@code F:const?R=V}: when it is V); {@code F|value}: F answered
 * as the value (JSON, none: "") when the record has none ({@code A.B|value}: field B of A, of each
 * item when A is a list; {@code F|=C}: the record's C when F is empty), as the server always sends it
 * and as the filters read it (e.g. the tab a record is listed under, from its state);
 * {@code A[].B|value}: B of each item of the list A, answered so, making no missing parent;
 * {@code <src.F}: the record answered with field F of the caller's own {@code src} record laid over
 * it, objects field by field and lists item by item (e.g. the prices a doctor saved over the
 * catalogue's packages);
 * {@code A<<src.F?K:V}: A answered as field F of the caller's src records whose K is V, newest
 * first, when there are any ({@code A[]}: all of them as a list, else the first; {@code A[]<<src}: the
 * src records themselves, e.g. the stores the server recommends);
 * {@code A:=B}: store the request's B as A ({@code A:=B.C}: the C of each of B's items, their
 * lists joined into one, else the first found; a UserNumber the request lacks is the caller's;
 * {@code A:=B<src}: each of B's items, or B itself when
 * it is a plain ID, laid over the {@code src} record its {@code SrcID} names, as the server joins
 * a list to its catalogue;
 * {@code A:=B<src.F}: field F of the {@code src} record whose ID is B, e.g. the price of what an
 * order buys, {@code src/K.F} of the one whose K is B, an account's own record counting as a
 * {@code doctor} record, e.g. the name of who comments; {@code A:=...?R=V}: only when the request's
 * R is V; {@code A:=!now}: the time of the call; {@code A:=!me.F}: field F of the caller's doctor
 * information; {@code B.C:=...}: stored as field C of B); {@code +src.K.F:value} / {@code +src.K.F:=R}: a set (and an account operation) also
 * gives the src records whose K is the first identity key's value F (the value, or the request's
 * R), e.g. a list's entry of what changed;
 * {@code A$F}: field F of the stored herbal package A set to its price, as the app prices it;
 * {@code A&src.K}: a record answered with A true when the caller has a {@code src} record whose K
 * is the record's K, else false (e.g. liked, collected), {@code A&src.K:V}: whose K is V (on a
 * pager, the page's A, e.g. whether he subscribes); {@code A#src.K}: A answered plus the
 * number of such {@code src} records of every account (e.g. the like count);
 * {@code %F}: the request's F, which the app sends URL-encoded, stored decoded;
 * {@code *F}: F is the address of the page the stand-in serves for the record (its Title and
 * Content, GET Pages/collection/ID): a set stores it, and a find that matches nothing answers the
 * request's F when it is such an address; {@code F=qr(G)}: F is the address of a QR code picture of
 * the record's G, which a set draws and the stand-in serves as a file;
 * {@code @List} / {@code @List>F}: the records are the
 * list's items (plain values stored as F, else Value) carrying the request's other plain fields;
 * an object sent (e.g. {@code @SetData}) is the one record;
 * {@code .F}: answer field F of each record instead of the record (a list: its items); {@code A^F<src}: the record
 * answered with the item of its list A whose F is the record's F first, taken from the {@code src}
 * record with that F when A lacks it (e.g. the chosen one of a choice); {@code A+=src.F}: the
 * record answered with the records of {@code src} (every account's) whose F is its ID, e.g. a
 * post's comments ({@code A+=src.F.G}: field G of each; {@code A#=src.F}: their number, e.g. a
 * group's members); {@code !F}: as F, but the caller's own
 * number asks for his circle's records, his own and his friends' (the share circle), and
 * {@code !A+=src.F} gathers only his circle's (e.g. a post's likes). Keys the request leaves empty
 * (null, "", 0, false, []) or asks 全部 (all) for filter nothing, but those of a getsingle match no record.</li>
 * <li>reply — record, list, pager (CommonPager over the request's Pager: LastID cursor or PageNo,
 * PageSize, newest first), plain or value (Data is the value; a find answers the record, or no
 * data when there is none, as a getsingle's record).</li>
 * <li>open — needs no session token (the signature is still checked).</li>
 * </ul>
 * Data only the real server makes (catalogues, articles, audio, settings, counts) lives in the
 * collections named here and is put in by a run through {@link BackendServer#seed}.
 */
class BackendRoutes {

    private static final String TABLE = """
            Authorizes/Purview.ashx?action=get                  purview             find            ModuleType=ModuleTypes          list
            CMS/Article.ashx?action=addcollection               articleCollection   link:article    ID                              plain
            CMS/Article.ashx?action=checkurl                    articleUrl          find            Url,*Url                        record
            CMS/Article.ashx?action=deletecollection            articleCollection   del             ID                              plain
            CMS/Article.ashx?action=getcollection               articleCollection   find            ColumnID                        pager
            CMS/Article.ashx?action=getsingle                   article+learningPager  find         ID,IsCollection&articleCollection.ID  record
            CMS/Column.ashx?action=getchildren                  column              find            ParentID=ColumnID               list
            CMS/ColumnSubscribe.ashx?action=add                 columnSubscribe     set             @ColumnIDs,Value,SubscribeType  plain
            CMS/ColumnSubscribe.ashx?action=delete              columnSubscribe     del             Value=ColumnIDs,SubscribeType   plain
            CMS/ColumnSubscribe.ashx?action=get                 columnSubscribe     split:column    ColumnID=Value,SubscribeType    record
            CMS/LearningShare.ashx?action=add                   learningShare       set             ID,UserNumber:=UserNumber,CreateDate:=!now  plain
            CMS/LearningShare.ashx?action=addcomment            learningShareComment  new           UserNumber:=UserNumber,Name:=UserNumber<doctor/UserNumber.Name  plain
            CMS/LearningShare.ashx?action=addlike               learningShareLike   set             ShareID                         plain
            CMS/LearningShare.ashx?action=delete                learningShare       del             ID                              plain
            CMS/LearningShare.ashx?action=deletecomment         learningShareComment  del           ID                              plain
            CMS/LearningShare.ashx?action=deletelike            learningShareLike   del             ShareID                         plain
            CMS/LearningShare.ashx?action=getlist               learningShare       find            !UserNumber,!LikeUserNumbers+=learningShareLike.ShareID.UserNumber,CommentList+=learningShareComment.ShareID  pager
            CMS/LuckDraw.ashx?action=checkresultid              luckDraw            find            ID=LuckDrawResultID             plain
            CMS/LuckDraw.ashx?action=delete                     luckDraw            del             ID=LuckDrawResultIDs            record
            CMS/LuckDraw.ashx?action=deleteall                  luckDraw            clear           ExchangeState                   record
            CMS/LuckDraw.ashx?action=discount                   luckDraw            set             ID=LuckDrawResultID,ExchangeState:已兑换,ExchangeType:折现  plain
            CMS/LuckDraw.ashx?action=getlist                    luckDraw            find            ExchangeState                   pager
            CMS/LuckDraw.ashx?action=getsingle                  luckDraw            find            ID                              record
            CMS/LuckDraw.ashx?action=prize                      luckDraw            set             ID=LuckDrawResultID             plain
            CMS/Pager.ashx?action=delete                        learningPager       del             ID=IDs                          plain
            CMS/Pager.ashx?action=getlist                       learningPager       find            ExtendPopularType,SourceType,ColumnID,IsPublish  pager
            CMS/Pager.ashx?action=set                           learningPager       set             ID,ArticleType:我的文章,UserNumber:=UserNumber,%Content,*ViewUrl  plain
            CMS/Popular.ashx?action=extend                      popular             link:article    ID=ArticleID                    plain
            CMS/Popular.ashx?action=getindex                    popularIndex        find            -                               record
            CMS/Popular.ashx?action=getlist                     popular             find            ColumnID,~Keyword               pager
            CMS/Popular.ashx?action=remove                      popular             del             ID                              plain
            CMS/Secretary.ashx?action=abandon                   secretary           del             ID                              plain
            CMS/Secretary.ashx?action=getlist                   secretary           find            HasSubscribe&columnSubscribe.SubscribeType:Secret  pager
            CMS/Secretary.ashx?action=receive                   learningPager       link:secretary  ID                              record
            CMS/SignIn.ashx?action=delallsignin                 signIn              clear           -                               plain
            CMS/SignIn.ashx?action=delonesignin                 signIn              del             ID                              plain
            CMS/SignIn.ashx?action=signinhistorylist            signIn              find            CreateDate>=SelectBeginDate,CreateDate<=SelectEndDate  pager
            Case/AudioPlayer.ashx?action=addcollection          audioCollection     link:audio      ID                              plain
            Case/AudioPlayer.ashx?action=addhate                audioHate           link:audio      ID                              plain
            Case/AudioPlayer.ashx?action=addlike                audioLike           link:audio      ID                              plain
            Case/AudioPlayer.ashx?action=cancelcollection       audioCollection     del             ID                              plain
            Case/AudioPlayer.ashx?action=cancellike             audioLike           del             ID                              plain
            Case/AudioPlayer.ashx?action=get                    audio?IsCollection=audioCollection  find  ~Keyword,ColumnIDs=ColumnID,AudioType  pager
            Case/AudioPlayer.ashx?action=getcollection          audioCollection     find            ~Keyword                        pager
            Case/AudioPlayer.ashx?action=getlist                audioForDate        find            -                               pager
            Case/AudioPlayer.ashx?action=getsingle              audio               find            ID                              record
            Case/Case.ashx?action=addcollection                 caseCollection      link:case       ID                              plain
            Case/Case.ashx?action=addlike                       caseLike            toggle:case     ID                              record
            Case/Case.ashx?action=cancelcollection              caseCollection      del             ID                              plain
            Case/Case.ashx?action=delete                        case                del             ID                              plain
            Case/Case.ashx?action=getlist                       case?Collection=caseCollection?Subscribe=caseBought  find  ~KeyWord,UserNumber,State,ColumnID  pager
            Case/Case.ashx?action=getsingle                     case+caseBought     find            ID,StatisticData.Counts|{},StatisticData.Handles|{},StatisticData.Handles.IsLike&caseLike.ID,StatisticData.Handles.IsCollection&caseCollection.ID,StatisticData.Counts.LikeCount#caseLike.ID  record
            Case/Case.ashx?action=getstatecount                 caseStateCount      find            -                               record
            Case/Case.ashx?action=release                       case                find            ID                              plain
            Case/Case.ashx?action=set                           case                set             ID,State:草稿,State:审核中?SubmitAuth  plain
            Case/CaseOrder.ashx?action=create                   order               new             OrderID,SourceID:=ID,Price:=ID<case.Price?OrderType=病例,Price:=ID<mavin/UserNumber.SubscribePrice?OrderType=专家  record
            Case/CaseTag.ashx?action=get                        caseTag             find            ParentID=ColumnID,UseType       list
            Case/CaseTag.ashx?action=getcache                   caseTagCache        find            -                               record
            Case/LearningSpecial.ashx?action=getlist            learningSpecial     find            UseType                         pager
            Case/LearningSpecialDetail.ashx?action=getlist      learningSpecialDetail  find         LearningID=LearningSpecialID    pager
            Case/Mavin.ashx?action=addcollection                mavinCollection     link:mavin      UserNumber                      plain
            Case/Mavin.ashx?action=addlike                      mavinLike           link:mavin      UserNumber                      plain
            Case/Mavin.ashx?action=apply                        mavinApply          set             -                               plain
            Case/Mavin.ashx?action=cancelapply                  mavinApply          clear           -                               plain
            Case/Mavin.ashx?action=cancelcollection             mavinCollection     del             UserNumber                      plain
            Case/Mavin.ashx?action=cancellike                   mavinLike           del             UserNumber                      plain
            Case/Mavin.ashx?action=getlist                      mavin?CollectionType=mavinCollection  find  ~Keyword,SubscribeType  pager
            Case/Mavin.ashx?action=getsingle                    mavin               find            UserNumber,StatisticData.Handles.IsLike&mavinLike.UserNumber,StatisticData.Handles.IsCollection&mavinCollection.UserNumber,StatisticData.Counts.LikeCount#mavinLike.UserNumber  record
            Case/Video.ashx?action=getsingle                    video               find            ID                              record
            Clinics/ClinicsChat.ashx?action=confirm             clinicsChatConfirm  set             ID                              plain
            Clinics/ClinicsChat.ashx?action=end                 clinicsChatEnd      new             -                               plain
            Clinics/ClinicsChat.ashx?action=getlist             chatPackage         find            UserNumber,Text|{"Buy":false},Voice|{"Buy":false},Video|{"Buy":false},DayList|[],<clinicsFree.ChatPackage  record
            Clinics/ClinicsChat.ashx?action=getpricelevel       priceLevel          find            -                               record
            Clinics/ClinicsChat.ashx?action=getstate            clinicsState        find            UserNumber                      record
            Clinics/ClinicsChat.ashx?action=givecount           clinicsGiveCount    new             -                               plain
            Clinics/ClinicsChatFree.ashx?action=chargeset       clinicsFree         set             FreeNumber:=ChatFree.FreeNumber plain
            Clinics/ClinicsChatFree.ashx?action=get             clinicsFree         find            FreeType|                       record
            Clinics/ClinicsChatFree.ashx?action=getsingle       clinicsFreeUser     find            UserNumber,FreeType|            record
            Clinics/ClinicsChatFree.ashx?action=setlist         clinicsFreeUser     set             @UserList>UserNumber,UserNumber plain
            Clinics/ClinicsChatOrder.ashx?action=delete         chatOrder           del             ID=IDs                          record
            Clinics/ClinicsChatOrder.ashx?action=deleteall      chatOrder           clear           UserNumber,OrderState           record
            Clinics/ClinicsChatOrder.ashx?action=getlist        chatOrder           find            UserNumber,OrderState,~Keyword  list
            Clinics/ClinicsOrder.ashx?action=addtime            orderTime           set             OrderID                         plain
            Clinics/ClinicsOrder.ashx?action=auth               clinicsOrder        set             OrderID                         plain
            Clinics/ClinicsOrder.ashx?action=getchatmessage     chatMessage         find            OrderID                         list
            Clinics/ClinicsOrder.ashx?action=gettime            orderTime           find            OrderID                         record
            Clinics/ClinicsOrder.ashx?action=submit             clinicsSubmit       find            OrderID                         record
            Clinics/ClinicsOrderChat.ashx?action=addremark      orderChatRemark     link:orderChat  ChatID,Remarks:=Remark          plain
            Clinics/ClinicsOrderChat.ashx?action=delete         orderChat           del             ChatID=IDs                      plain
            Clinics/ClinicsOrderChat.ashx?action=getlist        orderChat           find            UserNumber                      pager
            Clinics/ClinicsOrderChatRemark.ashx?action=add      orderChatRemark     upload          -                               plain
            Clinics/ClinicsOrderChatRemark.ashx?action=delete   orderChatRemark     del             ID=IDs                          plain
            Clinics/ClinicsOrderChatRemark.ashx?action=getlist  orderChatRemark     find            UserNumber                      pager
            Clinics/ClinicsOrderChatRemark.ashx?action=update   orderChatRemark     set             ID,Remarks:=Remark              plain
            Clinics/ClinicsOrderMedicine.ashx?action=buymedicine medicineBuy         new             OrderID                         record
            Clinics/ClinicsOrderMedicine.ashx?action=delete     orderMedicine       del             MedicineID=IDs,OrderID          plain
            Clinics/ClinicsOrderMedicine.ashx?action=get        orderMedicine       find            OrderID                         list
            Clinics/ClinicsOrderMedicine.ashx?action=getdrugstore orderDrugStore      find            OrderID                         record
            Clinics/ClinicsOrderMedicine.ashx?action=set        orderMedicine       set             @Medicines,MedicineID,OrderID   plain
            Clinics/ClinicsQueue.ashx?action=beforetimedo       clinicsQueueDo      new             -                               plain
            Clinics/ClinicsQueue.ashx?action=continuewait       clinicsQueue        find            ReservationID                   plain
            Clinics/ClinicsQueue.ashx?action=getnextperson      clinicsQueue        find            -                               record
            Clinics/ClinicsQueue.ashx?action=getnexttime        clinicsNextTime     find            -                               record
            Clinics/ClinicsQueue.ashx?action=getwaitcount       clinicsQueue        count           -                               plain
            Clinics/ClinicsQueue.ashx?action=leaving            clinicsQueueDo      new             -                               plain
            Clinics/ClinicsQueue.ashx?action=nowtimemove        clinicsNextTime     set             DefaultTime:=DateTime           plain
            Clinics/Consult.ashx?action=auth                    consultAuthAnswer   new             -                               plain
            Clinics/Consult.ashx?action=authbefore              consultAuth         find            -                               record
            Clinics/ConsultDaySet.ashx?action=get               consultDaySet       find            -                               record
            Clinics/ConsultDaySet.ashx?action=set               consultDaySet       set             @SetData                        plain
            Clinics/DiagnosisNote.ashx?action=add               diagnosisNote       set             ID                              plain
            Clinics/DiagnosisNote.ashx?action=delete            diagnosisNote       del             ID                              plain
            Clinics/DiagnosisNote.ashx?action=edit              diagnosisNote       set             ID                              plain
            Clinics/DiagnosisNote.ashx?action=getlist           diagnosisNote       find            UserNumber                      list
            Clinics/Inquiry.ashx?action=get                     inquiry             find            ID,UserNumber                   record
            Clinics/Inquiry.ashx?action=sendfillin              inquiryFillin       set             ID                              plain
            Clinics/MedicineClassifies.ashx?action=getall       medicineClassify    find            -                               record
            Clinics/MedicineProducer.ashx?action=getlist        medicineProducerPager  find         -                               record
            Clinics/MedicineProducer.ashx?action=getsingle      medicineProducer    find            ID                              record
            Clinics/MedicineProducer.ashx?action=switchtype     medicineSwitchType  find            -                               record
            Clinics/MedicineTemplate.ashx?action=delete         medicineTemplate    del             ID,ID=IDs                       plain
            Clinics/MedicineTemplate.ashx?action=get            medicineTemplate    find            ~KeyWord,MedicineType,MedicineProducerID,MedicineList.Quantity|=DosageNumber  pager
            Clinics/MedicineTemplate.ashx?action=getmedicine    templateMedicine    find            TemplateID=ID,~KeyWord          pager
            Clinics/MedicineTemplate.ashx?action=getsystemlist  systemMedicineTemplate  find        ~KeyWord,MedicineType,MedicineProducerID,MedicineList.Quantity|=DosageNumber  pager
            Clinics/MedicineTemplate.ashx?action=getsystemmedicine systemTemplateMedicine  find            TemplateID=ID,~KeyWord          pager
            Clinics/MedicineTemplate.ashx?action=set            medicineTemplate    set             ID,MedicineList:=Medicine<medicine  record
            Clinics/Medicines.ashx?action=addcollection         medicineCollection  link:medicine   ID=IDs                          plain
            Clinics/Medicines.ashx?action=checkmedicines        medicineCheck       find            MedicineID=MedicineIDs          list
            Clinics/Medicines.ashx?action=deletecollection      medicineCollection  del             ID=IDs                          plain
            Clinics/Medicines.ashx?action=getalllist            medicine?UseType:收藏=medicineCollection  find  ~KeyWord,~Keyword,~Name,MedicineType  pager
            Clinics/Medicines.ashx?action=getcollection         medicineCollection  find            ~KeyWord,~Keyword,MedicineType  pager
            Clinics/Medicines.ashx?action=getcollectionids      medicineCollection  ids:MedicineIDs -                               record
            Clinics/Medicines.ashx?action=getcommon             medicineCommon      find            ~KeyWord,~Keyword,MedicineType  pager
            Clinics/Medicines.ashx?action=getgeneralnamelist    medicineName        find            -                               record
            Clinics/Medicines.ashx?action=getlistforquick       medicine            find            ~KeyWord,~Keyword,~Name,MedicineType  pager
            Clinics/Medicines.ashx?action=getmedicinefordrugstore  medicine         find            ~KeyWord,~Keyword,~Name,MedicineType  pager
            Clinics/Medicines.ashx?action=getmedicinestate      medicineState       find            MedicineID=MedicineIDs          list
            Clinics/Medicines.ashx?action=getrecommend          medicineRecommend   find            ~KeyWord,~Keyword,MedicineType  pager
            Clinics/Medicines.ashx?action=getsingle             medicine            find            ID                              record
            Clinics/Medicines.ashx?action=herbsumreckoncount    reckonCount         find            -                               record
            Clinics/Medicines.ashx?action=medicinereplace       medicineReplace     find            GeneralName                     list
            Clinics/Medicines.ashx?action=stockup               medicine            set             ID=MedicineID,InventoryState:备货中  record
            Clinics/Medicines.ashx?action=stockupcancel         medicine            set             ID=MedicineID,InventoryState:库存不足  record
            Clinics/Medicines.ashx?action=sumreckoncount        reckonCount         find            -                               record
            Clinics/Trial.ashx?action=getlist                   trial               find            OrderStatusString=TrialStatus  pager
            Clinics/Trial.ashx?action=getpendingcount           trial               count:OrderStatusString  ToBeConfirmCount:待确认,ToBeAuditCount:待审方  record
            Clinics/Trial.ashx?action=getstatus                 trialStatus         find            -                               record
            Clinics/Trial.ashx?action=sendtopatient             userHealthy         set             ID,TrialStatus:已完成,+trial.TrialSourceID.OrderStatusString:已完成  plain
            Clinics/Trial.ashx?action=tovoid                    userHealthy         set             ID,TrialStatus:已作废,OrderState:已作废,+trial.TrialSourceID.OrderStatusString:已作废  plain
            Clinics/Trial.ashx?action=urge                      userHealthy         find            ID                              plain
            Clinics/Trial.ashx?action=visit                     userHealthy         set             ID,TrialStatus:复审,+trial.TrialSourceID.OrderStatusString:待审方  plain
            Commons/Advert.ashx?action=getlist                  advert              find            Position                        list
            Commons/Advert.ashx?action=gettip                   tip                 find            -                               value
            Commons/Collection.ashx?action=set                  drugStoreCollection toggle:drugStore  ID=SourceID                   record
            Commons/Comment.ashx?action=add                     comment             set             ID                              plain
            Commons/Comment.ashx?action=addnewmedicine          newMedicine         set             ID                              plain
            Commons/Complaint.ashx?action=add                   complaint           set             ID                              plain
            Commons/Ocr.ashx?action=idcard                      ocr                 find            Url                             record
            Commons/QRCode.ashx?action=scan                     qrCode              find            Code                            record
            Commons/Read.ashx?action=add                        read                set             ID                              plain
            Commons/RecommendDrugStore.ashx?action=add          recommendDrugStore  set             ID                              plain
            Commons/Recovery.ashx?action=school                 schoolRecovery      set             ID                              plain
            Commons/Recovery.ashx?action=work                   workRecovery        set             ID                              plain
            Commons/Share.ashx?action=app                       appShare            find            -                               record
            Commons/Share.ashx?action=create                    share               make            ShareObject,ShareObjectID,Title:=ShareObject,*Url,Image=qr(Url)  record
            Commons/Share.ashx?action=sms                       shareSms            set             ID                              plain
            Commons/StudyRecord.ashx?action=get                 studyRecord         find            UserNumber                      record
            Commons/SystemConfig.ashx?action=get                systemConfig        find            -                               list    open
            Commons/SystemNotice.ashx?action=getlist            systemNotice        find            -                               pager
            Commons/SystemNotice.ashx?action=getsingle          systemNotice        find            ID                              record
            Commons/SystemSetting.ashx?action=get               systemSetting       find            -                               record  open
            Commons/Upload.ashx?action=audio                    file                upload          -                               value
            Commons/Upload.ashx?action=headimage                file                acct:headimage  -                               plain
            Commons/Upload.ashx?action=image                    file                upload          -                               value
            Commons/Upload.ashx?action=imagelist                file                upload          -                               list
            Doctors/Doctor.ashx?action=checksuingpermissions    suingPermissions    find            -                               record
            Doctors/Doctor.ashx?action=getinfo                  doctor              acct:doctorinfo UserNumber                      record
            Doctors/Doctor.ashx?action=setauthinfo              doctor              acct:setdoctor  -                               plain
            Doctors/Doctor.ashx?action=setunauthinfoforsingle   doctor              acct:setdoctorkey  NameType,Value               plain
            Doctors/School.ashx?action=delete                   school              del             ID=IDs                          plain
            Doctors/School.ashx?action=getlist                  school              find            UserNumber                      pager
            Doctors/School.ashx?action=search                   schoolCatalog       find            ~Name                           pager
            Doctors/School.ashx?action=set                      school              set             ID                              plain
            Doctors/Work.ashx?action=delete                     work                del             ID=IDs                          plain
            Doctors/Work.ashx?action=getlist                    work                find            UserNumber                      pager
            Doctors/Work.ashx?action=search                     workCatalog         find            ~Name                           pager
            Doctors/Work.ashx?action=set                        work                set             ID                              plain
            DrugStores/DrugStore.ashx?action=getall             drugStore           find            ~KeyWord,~Keyword               list
            DrugStores/DrugStore.ashx?action=getchildren        drugStore           find            ~KeyWord,~Keyword               pager
            DrugStores/DrugStore.ashx?action=getcollection      drugStoreCollection find            -                               list
            DrugStores/DrugStoreConfig.ashx?action=getforpushdrugs  drugStoreConfig find            Mode|,CustomList^DrugStoreID<drugStore,RecommendList[]<<drugStore  record
            DrugStores/DrugStoreConfig.ashx?action=selectmainautosetgrid  drugStoreConfig  set      -                               plain
            DrugStores/DrugStoreConfig.ashx?action=setforpushdrugs  drugStoreConfig set             -                               plain
            LIMSs/LIMSExaminer.ashx?action=delete               limExaminer         del             ID=IDs                          plain
            LIMSs/LIMSExaminer.ashx?action=edit                 limExaminer         set             ID                              record
            LIMSs/LIMSExaminer.ashx?action=getlist              limExaminer         find            ~Name                           pager
            LIMSs/LIMSExaminer.ashx?action=getsingle            limExaminer         find            ID                              record
            LIMSs/LIMSsConsumables.ashx?action=getlist          limConsumables      find            -                               record
            LIMSs/LIMSsDoctor.ashx?action=getlist               limDoctor           find            ~Name                           pager
            LIMSs/LIMSsDoctor.ashx?action=tipdoctorpay          limOrder            find            OrderID                         plain
            LIMSs/LIMSsOrder.ashx?action=get                    limOrder            find            DoctorUserNumber,CreateDate>=CreateDate,CreateDate<=CreateDate,~Name,OrderState,PayState pager
            LIMSs/LIMSsOrder.ashx?action=getallorderforbusiness limOrder            find            DoctorUserNumber,CreateDate>=CreateDate,CreateDate<=CreateDate,~Name,OrderState,PayState pager
            LIMSs/LIMSsOrder.ashx?action=getallorderforstore    limOrder            find            DoctorUserNumber,CreateDate>=CreateDate,CreateDate<=CreateDate,~Name,OrderState,PayState pager
            LIMSs/LIMSsOrder.ashx?action=getfile                limFile             find            OrderID                         list
            LIMSs/LIMSsOrder.ashx?action=getorder               limOrder            find            OrderID                         record
            LIMSs/LIMSsOrder.ashx?action=getorderdetailformodify limOrder            find            OrderID                         record
            LIMSs/LIMSsOrder.ashx?action=getreport              limReport           find            OrderID                         record
            LIMSs/LIMSsOrder.ashx?action=previewlimsorder       limOrderPreview     find            -                               record
            LIMSs/LIMSsOrder.ashx?action=setpayremarks          limOrder            set             OrderID                         plain
            LIMSs/LIMSsOrder.ashx?action=submit                 limOrder            new             OrderID                         record
            LIMSs/LIMSsOrderStatic.ashx?action=doctorgetallpaylistforstore limOrderPay         find            DoctorUserNumber,~Name,PayState pager
            LIMSs/LIMSsOrderStatic.ashx?action=doctorgetpaylist limOrderPay         find            DoctorUserNumber,~Name,PayState pager
            LIMSs/LIMSsOrderStatic.ashx?action=getallorderpaidforbusiness limOrderPaid        find            ~Name                           pager
            LIMSs/LIMSsOrderStatic.ashx?action=getallpaidforbusiness limOrderPaid        find            ~Name                           list
            LIMSs/LIMSsOrderStatic.ashx?action=getallpayforbusiness limOrderStatic      find            -                               record
            LIMSs/LIMSsOrderStatic.ashx?action=getallunpaidforbusiness limOrderUnpaid      find            ~Name                           pager
            LIMSs/LIMSsOrderStatic.ashx?action=getcount         limReportCount      find            -                               record
            LIMSs/LIMSsOrderStatic.ashx?action=getorderforpaid  limOrderPaid        find            ~Name                           pager
            LIMSs/LIMSsOrderStatic.ashx?action=getpaid          limOrderPaid        find            ~Name                           list
            LIMSs/LIMSsOrderStatic.ashx?action=getpay           limOrderStatic      find            -                               record
            LIMSs/LIMSsOrderStatic.ashx?action=getunpaid        limOrderUnpaid      find            ~Name                           pager
            LIMSs/LIMSsPatientOrder.ashx?action=cancel          limPatientOrder     set             OrderID,OrderState:已取消          plain
            LIMSs/LIMSsPatientOrder.ashx?action=editpatient     limPatientOrder     set             OrderID                         plain
            LIMSs/LIMSsPatientOrder.ashx?action=getlist         limPatientOrder     find            DoctorUserNumber,~Name,OrderState,PayState pager
            LIMSs/LIMSsPatientOrder.ashx?action=submit          limPatientOrder     new             OrderID,PreOrderID              record
            LIMSs/LIMSsPreOrder.ashx?action=cancel              limPreOrder         set             OrderID,OrderState:已取消,OrderStateView:已取消  plain
            LIMSs/LIMSsPreOrder.ashx?action=confirm             limPreOrder         set             OrderID,OrderState:已确认          plain
            LIMSs/LIMSsPreOrder.ashx?action=delete              limPreOrder         del             OrderID                         plain
            LIMSs/LIMSsPreOrder.ashx?action=getalllistforbusiness limPreOrder         find            DoctorUserNumber,~Name,OrderState pager
            LIMSs/LIMSsPreOrder.ashx?action=getalllistforstore  limPreOrder         find            DoctorUserNumber                pager
            LIMSs/LIMSsPreOrder.ashx?action=getconsumableslistfororder limOrderConsumables  find            OrderNumber                     record
            LIMSs/LIMSsPreOrder.ashx?action=getdetail           limPreOrder         find            OrderID                         record
            LIMSs/LIMSsPreOrder.ashx?action=getdetailforofficialorder limPreOrder         find            OrderID                         record
            LIMSs/LIMSsPreOrder.ashx?action=getlist             limPreOrder         find            DoctorUserNumber,SellMan|{},Doctor|{},OrderSourceType|,OrderStateBigTitle|,OrderStateSmallTitle|  pager
            LIMSs/LIMSsPreOrder.ashx?action=submit              limPreOrder         new             OrderID,PreOrderID,DoctorUserNumber:=UserNumber,Projects:=Items,OrderState:已提交,OrderStateView:已提交,CreateDate:=!now,Doctor.TrueName:=!me.Name  record
            LIMSs/LIMSsProject.ashx?action=check                limProject          find            ID=InsertProjectID              plain
            LIMSs/LIMSsProject.ashx?action=checkonline          limProject          find            ID=ProjectIDs,.ID               list
            LIMSs/LIMSsProject.ashx?action=get                  limProjectDetail    find            ProjectID                       record
            LIMSs/LIMSsProject.ashx?action=getlist              limProject          find            ClassifyID=ClassifyIDs,~Name,~KeyWord  pager
            LIMSs/LIMSsProject.ashx?action=getlistforids        limProject          find            ID=ProjectIDs,~Name             pager
            LIMSs/LIMSsProject.ashx?action=getlistforspecial    limProject          find            MallSpecialID,~Name             pager
            LIMSs/LIMSsProjectClassify.ashx?action=get          limProjectClassify  find            -                               record
            LIMSs/LIMSsSalesMan.ashx?action=getconfig           salesManConfig      find            -                               value
            LIMSs/LIMSsSalesMan.ashx?action=getpreconfig        limPreConfig        find            -                               record
            LIMSs/Share.ashx?action=sms                         limSms              find            ShareObjectID                   record
            Malls/Advertisement.ashx?action=get                 mallAdvert          find            -                               list
            Malls/Apply.ashx?action=getstatus                   mallApply           find            Status|"未提交"                    record
            Malls/Apply.ashx?action=submit                      mallApply           set             Status:待审核                      record
            Malls/Car.ashx?action=getlist                       mallCar             find            -                               list
            Malls/Car.ashx?action=getmedicines                  mallCar             find            MedicineID=MedicineIDs          list
            Malls/Car.ashx?action=setlist                       mallCar             set             @Medicines,MedicineID           plain
            Malls/Mall.ashx?action=getconfig                    mallConfig          find            -                               record
            Malls/Mall.ashx?action=getlist                      mall                find            ~Name                           pager
            Malls/Mall.ashx?action=setconfig                    mallConfig          set             -                               plain
            Malls/MallDoctor.ashx?action=getlicensedscope       licensedScope       find            -                               list
            Malls/MallDoctor.ashx?action=getlist                mallDoctor          find            -                               list
            Malls/MallManage.ashx?action=getconfig              mallManageConfig    find            Data|{},Config|{}               record
            Malls/MallManage.ashx?action=getjumpwxxcx           jumpWXXCX           find            SourceType                      record
            Malls/MallManage.ashx?action=getlist                mall                find            ~Name                           pager
            Malls/MallManage.ashx?action=getpermissionsmodule   mallPermission      find            UserNumber                      record
            Malls/MallManage.ashx?action=setconfig              mallManageConfig    set             Data:=MallID<mall               plain
            Malls/MallMedicine.ashx?action=get                  mallMedicineDetail  find            MedicineID                      record
            Malls/MallMedicine.ashx?action=getlist              mallMedicine        find            ~Name                           pager
            Malls/MallMedicineClassify.ashx?action=get          mallMedicineClassify  find          -                               record
            Malls/MallMedicineManage.ashx?action=editprice      mallMedicine        set             ID=MedicineId                   record
            Malls/MallMedicineManage.ashx?action=getlist        mallMedicine        find            ~Name,~KeyWord                  pager
            Malls/MallSpecial.ashx?action=getlist               mallSpecial         find            -                               list
            Malls/Order.ashx?action=geturl                      mallOrderUrl        find            OrderID                         record
            Malls/Order.ashx?action=submit                      mallOrder           new             OrderID                         record
            MultiPointPractice/OrganUnit.ashx?action=add        organUnit           set             ID                              record
            MultiPointPractice/OrganUnit.ashx?action=getfiled   recordInfo          find            .RecordUnits                    list
            MultiPointPractice/OrganUnit.ashx?action=getlist    organUnit           find            ~KeyWord,Areas                  list
            MultiPointPractice/Record.ashx?action=addrecord     recordHelp          set             ID                              plain
            MultiPointPractice/Record.ashx?action=getconfigstate  recordConfig      find            -                               record
            MultiPointPractice/Record.ashx?action=getrecordandcertification  recordAndCertification  acct:recordcert  -         record
            MultiPointPractice/Record.ashx?action=getrecordedunits  recordedUnit    find            -                               list
            MultiPointPractice/Record.ashx?action=passinvitationornot  invitation   find            ID                              record
            MultiPointPractice/Record.ashx?action=setconfig      recordConfigInfo   set             -                               plain
            MultiPointPractice/Record.ashx?action=setrecordinfotoorgan  recordInfo  set             -                               plain
            MultiPointPractice/Record.ashx?action=togglerecordedunit  recordedUnit  pick:IsSelected ID                              plain
            MultiPointPractice/Record.ashx?action=untierecordedunit  recordedUnit   del             ID                              plain
            Pays/Pay.ashx?action=applybalance                   trade               new             TradeNo                         record
            Pays/Pay.ashx?action=balancepay                     trade               acct:balancepay -                               plain
            Pays/Pay.ashx?action=opspay                         opsPay              find            OrderID,OrderType               record
            Pays/Pay.ashx?action=queryorder                     trade               find            OrderID,OrderType               record
            Pays/Pay.ashx?action=weixinpay                      wxPay               find            OrderID,OrderType               record
            Prescription/GrassrootsClinic.ashx?action=deleteelectronicsign  electronicSign  del    ID                              plain
            Prescription/GrassrootsClinic.ashx?action=getgrassrootsclinicinfo  grassrootsClinic  find  ID                          record
            Prescription/GrassrootsClinic.ashx?action=setelectronicsign electronicSign      set             -                               plain
            Prescription/Pharmacist.ashx?action=resetimage      pharmacistImage     clear           -                               plain
            Prescription/Pharmacist.ashx?action=setimage        pharmacistImage     set             -                               plain
            Prescription/RemotePrescribing.ashx?action=auditfailed  remotePrescribing  set          ID,State:审核不通过,OrderStatusString:审核不通过,OrderTab:已完成,OrderStatus:6,ProcessingResult:=Reason  plain
            Prescription/RemotePrescribing.ashx?action=auditpassed  remotePrescribing  set          ID,State:审核通过,OrderStatusString:审核通过,OrderTab:已完成,OrderStatus:5  plain
            Prescription/RemotePrescribing.ashx?action=getdetail  remotePrescribing find            ID                              record
            Prescription/RemotePrescribing.ashx?action=getlist  remotePrescribing   find            ~KeyWord,OrderType,OrderTab|=OrderStatusString,OrderTab=OrderStatus  pager
            Prescription/RemotePrescribing.ashx?action=preview  prescribingPreview  find            -                               record
            Prescription/RemotePrescribing.ashx?action=revoke   remotePrescribing   set             ID,State:已撤销,OrderStatusString:已取消  plain
            Prescription/RemotePrescribing.ashx?action=send     remotePrescribing   set             ID,OrderStatusString:已完成,OrderStatus:4  plain
            Prescription/RemotePrescribing.ashx?action=tovisit  remotePrescribing   find            ID                              plain
            Prescription/Seal.ashx?action=get                   seal                find            -                               record
            RLYs/RLY.ashx?action=call                           rlyCall             new             Ticket                          record
            RLYs/RLY.ashx?action=cancel                         rlyCall             del             Ticket                          plain
            RLYs/RLY.ashx?action=deletemobile                   rlyMobile           del             MobileNumber                    plain
            RLYs/RLY.ashx?action=getmobileinfo                  rlyMobileInfo       find            MobileInfo.DoctorMobileNumbers[]<<rlyMobile.MobileNumber?UseType:我的,MobileInfo.DoctorLastUseMobileNumber<<rlyMobile.MobileNumber?UseType:我的最后使用  record
            RLYs/RLY.ashx?action=setmobile                      rlyMobile           set             MobileNumber=OldMobileNumber    plain
            Users/Account.ashx?action=checkpassword             account             acct:checkpaypwd   -                            record
            Users/Account.ashx?action=firstsetpassword          account             acct:firstpaypwd   -                            plain
            Users/Account.ashx?action=forgetpassword            account             acct:forgetpaypwd  -                            plain
            Users/Account.ashx?action=getbalance                balance             find            -                               record
            Users/Account.ashx?action=haspassword               account             acct:haspaypwd  -                               record
            Users/Account.ashx?action=setpassword               account             acct:setpaypwd  -                               plain
            Users/Account.ashx?action=withdrawals               account             acct:withdraw   -                               plain
            Users/BankCard.ashx?action=bind                     bankCard            acct:bindcard   -                               plain
            Users/BankCard.ashx?action=check                    bankCard            acct:checkcard  -                               record
            Users/BankCard.ashx?action=delete                   bankCard            del             ID=IDs                          plain
            Users/BankCard.ashx?action=getlist                  bankCard            find            BankName|,BankCardType|         pager
            Users/Certificate.ashx?action=addhonor              honor               set             @Images,Value                   plain
            Users/Certificate.ashx?action=deletehonor           honor               del             Value=Images                    plain
            Users/Certificate.ashx?action=gethonor              honor               find            UserNumber,.Value               pager
            Users/Friend.ashx?action=add                        friendAuth          acct:addfriend  FriendUserNumber                plain
            Users/Friend.ashx?action=auth                       friendAuth          acct:authfriend FriendUserNumber,+invitation.ID.PassStatus:=AuthState  plain
            Users/Friend.ashx?action=autoadd                    friend              acct:autoadd    UserNumber                      record
            Users/Friend.ashx?action=delete                     friend              del             FriendUserNumber=UserNumber     plain
            Users/Friend.ashx?action=deleteauth                 friendAuth          del             FriendUserNumber                plain
            Users/Friend.ashx?action=get                        friend              acct:friendinfo UserNumber                      record
            Users/Friend.ashx?action=getauthlist                friendAuth          find            FriendType                      list
            Users/Friend.ashx?action=getblacklist               friend              find            IsBlack:true                    list
            Users/Friend.ashx?action=getlist                    friend              find            FriendType                      list
            Users/Friend.ashx?action=getlistfromim              friend              acct:friendinfo IMAccess                        list
            Users/Friend.ashx?action=getspecialcare             friend              find            IsSpecialCare:true,FriendType   list
            Users/Friend.ashx?action=sendcard                   friendCard          set             @UserNumbers>ToUserNumber,ToUserNumber  plain
            Users/Friend.ashx?action=set                        friend              set             FriendUserNumber                plain
            Users/Friend.ashx?action=setblacklist               friend              set             @UserNumbers>FriendUserNumber,FriendUserNumber  plain
            Users/Friend.ashx?action=setspecialcare             friend              set             @UserNumbers>FriendUserNumber,FriendUserNumber  plain
            Users/FriendGroup.ashx?action=get                   friendGroup         find            FriendType,FriendCount#=friend.GroupID  list
            Users/FriendGroup.ashx?action=set                   friendGroup         replace         @Groups,ID                      plain
            Users/FriendGroup.ashx?action=setfriends            friend              set             @UserNumbers>FriendUserNumber,FriendUserNumber  plain
            Users/KnowUser.ashx?action=delete                   knowUser            del             UserNumber                      plain
            Users/KnowUser.ashx?action=getlist                  knowUser            find            -                               list
            Users/KnowUser.ashx?action=getnewcount              knowUser            count           -                               record
            Users/Schedules.ashx?action=delete                  schedule            del             ID=IDs                          plain
            Users/Schedules.ashx?action=get                     schedule            find            BeginTime>=BeginTime,BeginTime<=EndTime  list
            Users/Schedules.ashx?action=set                     schedule            set             ID                              plain
            Users/Search.ashx?action=searchdoctor               doctorDirectory     find            ~Keyword                        pager
            Users/Search.ashx?action=searchfriends              friend              acct:searchfriends  Keyword,SearchType          record
            Users/Transaction.ashx?action=delete                transaction         del             ID=IDs                          plain
            Users/Transaction.ashx?action=deleteall             transaction         clear           -                               plain
            Users/Transaction.ashx?action=getlist               transaction         find            TransactionType=TransactionTypes,CreateDate>=BeginDate,CreateDate<=EndDate  pager
            Users/User.ashx?action=checktoken                   account             acct:checktoken -                               plain   open
            Users/User.ashx?action=codelogin                    account             acct:codelogin  -                               record  open
            Users/User.ashx?action=deleteown                    account             acct:deleteown  -                               plain
            Users/User.ashx?action=forgetpassword               account             acct:forgetpwd  -                               plain   open
            Users/User.ashx?action=getinfo                      user                acct:userinfo   UserNumber                      record
            Users/User.ashx?action=login                        account             acct:login      -                               record  open
            Users/User.ashx?action=logout                       account             acct:logout     -                               plain
            Users/User.ashx?action=register                     account             acct:register   -                               record  open
            Users/User.ashx?action=sendmobilecode               account             acct:sendcode   -                               record  open
            Users/User.ashx?action=setinfo                      account             acct:setdoctor  -                               plain
            Users/User.ashx?action=setinfoforlist               account             acct:setdoctor  -                               plain
            Users/User.ashx?action=setmobilenumber              account             acct:setmobile  -                               plain
            Users/User.ashx?action=setpassword                  account             acct:setpwd     -                               plain
            Users/User.ashx?action=verifymobilecode             account             acct:verifycode -                               plain   open
            Users/User.ashx?action=weixinloginbind              account             acct:wxloginbind  -                             record  open
            Users/UserConfig.ashx?action=get                    userConfig          find            -                               list
            Users/UserConfig.ashx?action=set                    userConfig          set             @Configs,ModularName,Name       plain
            Users/UserConfig.ashx?action=unclinicpersonget      unClinicsPerson     find            -                               record
            Users/UserConfig.ashx?action=unclinicpersonset      unClinicsPerson     set             -                               plain
            Users/UserDeed.ashx?action=add                      userDeed            set             ID                              plain
            Users/UserHealthy.ashx?action=delete                userHealthy         del             ID=IDs                          plain
            Users/UserHealthy.ashx?action=deleteall             userHealthy         clear           -                               plain
            Users/UserHealthy.ashx?action=getdetail             userHealthy         find            ID                              record
            Users/UserHealthy.ashx?action=getlist               userHealthy         find            UserNumber,HealthyType=HealthyTypes  pager
            Users/UserHealthy.ashx?action=getsingle             userHealthy         find            ID,TrialStatus|,HerbalMedicine.HerbalMedicineInfo[].MedicineForm|  record
            Users/UserHealthy.ashx?action=gettitle              prescriptionTitle   find            -                               record
            Users/UserHealthy.ashx?action=gettotallist          medicineTotal       find            MedicineID,~MedicineGeneralName  list
            Users/UserHealthy.ashx?action=previewprescribing    prescribingPreview  find            -                               record
            Users/UserHealthy.ashx?action=pushdrugs             userHealthy         set             ID,SourceType:医生开方,OrderType:推荐用药,OrderState:待支付,Inquiry:=InquiryInfos,Medicine:=PrescriptionMedicine.FinishMedicines,HerbalMedicine:=PrescriptionMedicine.GrainMedicines,HerbalMedicine:=PrescriptionMedicine.HerbalMedicines,HerbalMedicine$ReferencePrice,Result:=List,CreateDate:=!now,CanShare:true?UserNumber=0,TrialStatus:待审方  record
            Users/UserLabel.ashx?action=delete                  userLabel           del             ID=IDs                          plain
            Users/UserLabel.ashx?action=get                     userLabel           find            -                               list
            Users/UserLabel.ashx?action=set                     userLabel           set             ID                              plain
            Users/VisitAgain.ashx?action=checktime              visitTime           find            -                               record
            Users/VisitAgain.ashx?action=delete                 visitAgain          del             ID=IDs                          plain
            Users/VisitAgain.ashx?action=getlast                visitAgain          find            UserNumber                      record
            Users/VisitAgain.ashx?action=getlist                visitAgain          find            UserNumber                      pager
            Users/VisitAgain.ashx?action=set                    visitAgain          set             ID                              plain
            Users/WeiXinUser.ashx?action=bind                   account             acct:wxbind     -                               plain
            Users/WeiXinUser.ashx?action=get                    account             acct:wxget      -                               record
            Users/WeiXinUser.ashx?action=login                  account             acct:wxlogin    -                               record  open
            Users/WeiXinUser.ashx?action=unbind                 account             acct:wxunbind   -                               plain
            """;

    /**
     * One line of the table.
     */
    static final class Route {
        String mPath;
        String mCollection;
        final Map<String, String> mSwitches = new LinkedHashMap<>();
        String mOp;
        String mArg;
        final List<Key> mKeys = new ArrayList<>();
        String mReply;
        boolean mOpen;

        boolean isOpen() {
            return mOpen;
        }
    }

    /**
     * One key of a line (see the class comment for the forms).
     */
    static final class Key {
        char mKind;         // '=' match, '~' contains, 'g' from, 'l' up to, 'k' fixed, 'c' copy, '@' list, '.' answer field, '|' default, '^' first,
                            // 'a' gathered list, 'n' counted, '+' also, 'j' joined, '<' laid over, '*' page, '%' URL-encoded, '$' herbal price,
                            // '&' the caller's own, '#' counted, 'q' QR code picture
        boolean mCircle;    // '!': the caller's own number asks for his circle's records (his and his friends')
        String mField;
        String mRequest;
        String mValue;

        static Key parse(String token) {
            if (token.startsWith("!")) {
                Key circle = parse(token.substring(1));
                circle.mCircle = true;
                return circle;
            }
            Key key = new Key();
            int at;
            if (token.startsWith("@")) {
                key.mKind = '@';
                at = token.indexOf('>');
                key.mRequest = at < 0 ? token.substring(1) : token.substring(1, at);
                key.mField = at < 0 ? "Value" : token.substring(at + 1);
            } else if (token.startsWith(".")) {
                key.mKind = '.';
                key.mField = token.substring(1);
            } else if (token.startsWith("<")) {
                key.mKind = '<';
                key.mValue = token.substring(1, token.indexOf('.'));
                key.mField = token.substring(token.indexOf('.') + 1);
            } else if (token.endsWith(")") && token.contains("=qr(")) {
                key.mKind = 'q';
                key.mField = token.substring(0, token.indexOf('='));
                key.mRequest = token.substring(token.indexOf('(') + 1, token.length() - 1);
            } else if (token.startsWith("*") || token.startsWith("%")) {
                key.mKind = token.charAt(0);
                key.mField = token.substring(1);
            } else if ((at = token.indexOf('$')) > 0) {
                key.mKind = '$';
                key.mField = token.substring(0, at);
                key.mValue = token.substring(at + 1);
            } else if ((at = token.indexOf('&')) > 0 || (at = token.indexOf('#')) > 0 && token.charAt(at + 1) != '=') {
                key.mKind = token.charAt(at);
                key.mField = token.substring(0, at);
                key.mValue = token.substring(at + 1, token.lastIndexOf('.'));
                key.mRequest = token.substring(token.lastIndexOf('.') + 1);
            } else if (token.startsWith("~")) {
                key.mKind = '~';
                key.mRequest = token.substring(1);
            } else if (token.startsWith("+")) {
                key.mKind = '+';
                at = token.indexOf(':');
                key.mRequest = token.substring(1, token.lastIndexOf('.', at));
                key.mField = token.substring(token.lastIndexOf('.', at) + 1, at);
                key.mValue = token.substring(at + 1);
            } else if ((at = token.indexOf("<<")) > 0) {
                key.mKind = 'j';
                key.mField = token.substring(0, at);
                String[] from = token.substring(at + 2).split("\\?");
                key.mRequest = from[0];
                key.mValue = from.length > 1 ? from[1] : null;
            } else if ((at = token.indexOf('|')) > 0) {
                key.mKind = '|';
                key.mField = token.substring(0, at);
                key.mValue = token.substring(at + 1);
            } else if ((at = token.indexOf('^')) > 0) {
                key.mKind = '^';
                key.mField = token.substring(0, at);
                key.mRequest = token.substring(at + 1, token.indexOf('<'));
                key.mValue = token.substring(token.indexOf('<') + 1);
            } else if ((at = token.indexOf(":=")) > 0) {
                key.mKind = 'c';
                key.mField = token.substring(0, at);
                key.mRequest = token.substring(at + 2);
                if ((at = key.mRequest.indexOf('?')) > 0) {
                    key.mValue = key.mRequest.substring(at + 1);
                    key.mRequest = key.mRequest.substring(0, at);
                }
            } else if ((at = token.indexOf(':')) > 0) {
                key.mKind = 'k';
                key.mField = token.substring(0, at);
                key.mValue = token.substring(at + 1);
                if ((at = key.mValue.indexOf('?')) > 0) {
                    key.mRequest = key.mValue.substring(at + 1);
                    key.mValue = key.mValue.substring(0, at);
                }
            } else if ((at = token.indexOf(">=")) > 0 || (at = token.indexOf("<=")) > 0) {
                key.mKind = token.charAt(at) == '>' ? 'g' : 'l';
                key.mField = token.substring(0, at);
                key.mRequest = token.substring(at + 2);
            } else if ((at = token.indexOf("+=")) > 0 || (at = token.indexOf("#=")) > 0) {
                key.mKind = token.charAt(at) == '#' ? 'n' : 'a';
                key.mField = token.substring(0, at);
                key.mValue = token.substring(at + 2, token.indexOf('.', at));
                key.mRequest = token.substring(token.indexOf('.', at) + 1);
            } else {
                key.mKind = '=';
                at = token.indexOf('=');
                key.mField = at < 0 ? token : token.substring(0, at);
                key.mRequest = at < 0 ? token : token.substring(at + 1);
            }
            return key;
        }
    }

    private final Map<String, Route> mRoutes = new LinkedHashMap<>();
    private final BackendStore mStore;
    private final BackendAccounts mAccounts;

    BackendRoutes(BackendStore store, BackendAccounts accounts) {
        mStore = store;
        mAccounts = accounts;
        for (String line : TABLE.split("\n")) {
            String[] parts = line.trim().split("\\s+");
            if (parts.length < 5) {
                continue;
            }
            Route route = new Route();
            route.mPath = parts[0];
            int q = parts[1].indexOf('?');
            route.mCollection = q < 0 ? parts[1] : parts[1].substring(0, q);
            for (String alt : q < 0 ? new String[0] : parts[1].substring(q + 1).split("\\?")) {
                route.mSwitches.put(alt.split("=")[0], alt.split("=")[1]);
            }
            int colon = parts[2].indexOf(':');
            route.mOp = colon < 0 ? parts[2] : parts[2].substring(0, colon);
            route.mArg = colon < 0 ? null : parts[2].substring(colon + 1);
            if (!"-".equals(parts[3])) {
                for (String token : parts[3].split(",")) {
                    route.mKeys.add(Key.parse(token));
                }
            }
            route.mReply = parts[4];
            route.mOpen = parts.length > 5 && "open".equals(parts[5]);
            mRoutes.put(route.mPath.toLowerCase(Locale.ROOT), route);
        }
    }

    Route get(String path) {
        return mRoutes.get(path.toLowerCase(Locale.ROOT));
    }

    /**
     * Runs one call of a route and makes its reply envelope.
     */
    JsonObject run(Route route, BackendServer.Call call) {
        String collection = route.mCollection;
        for (Map.Entry<String, String> alt : route.mSwitches.entrySet()) {
            String[] asked = alt.getKey().split(":");
            JsonElement switchValue = BackendStore.field(call.mData, asked[0]);
            // A negative number (e.g. SubscribeType.All, -1) asks for no switch, as an empty value.
            if (asked.length > 1 ? asked[1].equals(BackendStore.text(call.mData, asked[0]))
                    : !BackendStore.isEmpty(switchValue) && !(switchValue.isJsonPrimitive()
                    && switchValue.getAsJsonPrimitive().isNumber() && switchValue.getAsDouble() < 0)) {
                collection = alt.getValue();
            }
        }
        switch (route.mOp) {
            case "find":
                return find(route, collection, call);
            case "make":
                return matching(route, collection, call).isEmpty() ? set(route, collection, call) : find(route, collection, call);
            case "set":
            case "replace":
                return set(route, collection, call);
            case "new":
                return add(route, collection, call);
            case "del":
            case "clear":
                return delete(route, collection, call);
            case "link":
            case "toggle":
                return link(route, collection, call);
            case "pick":
                return pick(route, collection, call);
            case "count":
                return count(route, collection, call);
            case "ids":
                return ids(route, collection, call);
            case "split":
                return split(route, collection, call);
            case "upload":
                return upload(route, collection, call);
            case "acct":
                JsonObject answer = mAccounts.run(route.mArg, call);
                Key first = route.mKeys.isEmpty() ? null : route.mKeys.get(0);
                giveAlso(route, call, first == null || first.mKind != '=' ? null : BackendStore.field(call.mData, first.mRequest));
                return answer;
            default:
                return BackendServer.fail(0, "接口未实现：" + route.mPath);
        }
    }

    //////////////////////////////// operations ////////////////////////////////

    private JsonObject find(Route route, String collection, BackendServer.Call call) {
        List<BackendStore.Rec> found = gathered(route, matching(route, collection, call), call.mCaller);
        switch (route.mReply) {
            case "plain":
                return found.isEmpty() ? BackendServer.fail(0, "记录不存在") : BackendServer.ok(null);
            case "list":
                return BackendServer.ok(answer(route, found));
            case "pager":
                return BackendServer.ok(withOwn(route, page(route, found, call.mData), call.mCaller));
            default:
                if (found.isEmpty() && ownPage(route, call) != null) {
                    return BackendServer.ok(ownPage(route, call));
                }
                if (found.isEmpty()) {
                    return asksForID(route, call.mData) ? BackendServer.fail(0, "记录不存在")
                            : BackendServer.ok("value".equals(route.mReply) || route.mPath.endsWith("=getsingle") ? null : withJoined(route, laidOver(route, withDefaults(route, new JsonObject()), call.mCaller), call.mCaller));
                }
                BackendStore.Rec chosen = found.get(0);
                for (BackendStore.Rec rec : found) {
                    if (rec.mOwner == call.mCaller
                            || BackendStore.same(BackendStore.field(rec.mData, "UserNumber"), new JsonPrimitive(call.mCaller))) {
                        chosen = rec;
                        break;
                    }
                }
                return BackendServer.ok(withOwn(route, withJoined(route, laidOver(route, withFirst(route, withDefaults(route, chosen.mData.deepCopy()), call.mCaller), call.mCaller), call.mCaller), call.mCaller));
        }
    }

    private JsonObject set(Route route, String collection, BackendServer.Call call) {
        Key list = null;
        List<Key> identity = new ArrayList<>();
        for (Key key : route.mKeys) {
            if (key.mKind == '@') {
                list = key;
            } else if (key.mKind == '=') {
                identity.add(key);
            }
        }
        List<JsonObject> items = new ArrayList<>();
        if (list != null) {
            for (JsonElement element : BackendStore.values(BackendStore.field(call.mData, list.mRequest))) {
                JsonObject item;
                if (element.isJsonObject()) {
                    item = element.getAsJsonObject().deepCopy();
                } else {
                    item = new JsonObject();
                    item.add(list.mField, element);
                }
                for (Map.Entry<String, JsonElement> entry : call.mData.entrySet()) {
                    if (entry.getValue().isJsonPrimitive() && BackendStore.field(item, entry.getKey()) == null) {
                        item.add(entry.getKey(), entry.getValue());
                    }
                }
                items.add(item);
            }
        } else {
            items.add(call.mData.deepCopy());
        }
        JsonObject stored = null;
        List<BackendStore.Rec> kept = new ArrayList<>();
        for (JsonObject item : items) {
            fill(route, item, call);
            BackendStore.Rec existing = null;
            boolean asked = false;
            for (BackendStore.Rec rec : identity.isEmpty() ? mStore.all(collection) : mStore.visible(collection, call.mCaller)) {
                if (identity.isEmpty()) {
                    if (rec.mOwner == call.mCaller) {
                        existing = rec;
                    }
                    continue;
                }
                asked = false;
                boolean all = true;
                for (Key key : identity) {
                    JsonElement value = BackendStore.field(item, key.mRequest);
                    if (!BackendStore.isEmpty(value)) {
                        asked = true;
                        all &= BackendStore.same(fieldOf(rec, key.mField), value);
                    }
                }
                if (asked && all) {
                    existing = rec;
                    break;
                }
            }
            if (existing == null && identity.isEmpty() && !mStore.visible(collection, call.mCaller).isEmpty()) {
                // The caller's first change starts from the record answered to him so far (a
                // seeded one): the server keeps one record a caller.
                JsonObject base = mStore.visible(collection, call.mCaller).get(0).mData.deepCopy();
                base.remove("ID");
                BackendStore.merge(base, item);
                item = base;
            }
            if (existing != null) {
                BackendStore.merge(existing.mData, item);
                stored = existing.mData;
                kept.add(existing);
            } else {
                for (Key key : identity) {
                    JsonElement value = BackendStore.field(item, key.mRequest);
                    if (!key.mField.equals(key.mRequest) && value != null) {
                        item.add(key.mField, value);
                    }
                }
                kept.add(mStore.insert(collection, call.mCaller, item));
                stored = item;
            }
        }
        for (Key key : route.mKeys) {
            for (BackendStore.Rec rec : kept) {
                if (key.mKind == '*') {
                    rec.mData.addProperty(key.mField, call.mBaseUrl + "Pages/" + collection + "/" + rec.getID());
                } else if (key.mKind == 'q') {
                    rec.mData.addProperty(key.mField, storeFile(mStore, qrCode(BackendStore.text(rec.mData, key.mRequest)), call));
                }
            }
        }
        giveAlso(route, call, identity.isEmpty() ? null : BackendStore.field(call.mData, identity.get(0).mRequest));
        if ("replace".equals(route.mOp)) {
            mStore.all(collection).removeIf(rec -> rec.mOwner == call.mCaller && !kept.contains(rec)
                    && !"true".equals(BackendStore.text(rec.mData, "IsDefault"))
                    && call.mData.entrySet().stream().allMatch(entry -> !entry.getValue().isJsonPrimitive()
                            || BackendStore.same(BackendStore.field(rec.mData, entry.getKey()), entry.getValue())));
        }
        if ("record".equals(route.mReply)) {
            return BackendServer.ok(stored == null ? new JsonObject() : stored.deepCopy());
        }
        return BackendServer.ok(null);
    }

    /**
     * The also-keys of a set or an account operation ({@code +src.K.F:value} / {@code +src.K.F:=R}):
     * the src records whose K is what changed (the first identity key's value) take the new F.
     */
    private void giveAlso(Route route, BackendServer.Call call, JsonElement changed) {
        for (Key key : route.mKeys) {
            if (key.mKind == '+' && !BackendStore.isEmpty(changed)) {
                String[] target = key.mRequest.split("\\.");
                JsonObject value = new JsonObject();
                value.add(key.mField, key.mValue.startsWith("=") ? BackendStore.field(call.mData, key.mValue.substring(1))
                        : new JsonPrimitive(key.mValue));
                for (BackendStore.Rec rec : mStore.visible(target[0], call.mCaller)) {
                    if (BackendStore.same(fieldOf(rec, target[1]), changed)) {
                        BackendStore.merge(rec.mData, value);
                    }
                }
            }
        }
    }

    private JsonObject add(Route route, String collection, BackendServer.Call call) {
        JsonObject item = call.mData.deepCopy();
        fill(route, item, call);
        long id = mStore.nextID();
        for (Key key : route.mKeys) {
            if (key.mKind == '=') {
                item.addProperty(key.mField, id);
            }
        }
        item.addProperty("ID", id);
        mStore.insert(collection, call.mCaller, item);
        return BackendServer.ok("record".equals(route.mReply) ? item.deepCopy() : null);
    }

    private JsonObject delete(Route route, String collection, BackendServer.Call call) {
        boolean clear = "clear".equals(route.mOp);
        List<BackendStore.Rec> targets = new ArrayList<>();
        if (clear || asksAny(route, call.mData)) {
            for (BackendStore.Rec rec : mStore.visible(collection, call.mCaller)) {
                if (matches(route, rec, call.mData)) {
                    targets.add(rec);
                }
            }
        }
        mStore.all(collection).removeAll(targets);
        if ("record".equals(route.mReply)) {
            JsonObject result = new JsonObject();
            result.addProperty("CanNotDelete", !clear && targets.isEmpty());
            return BackendServer.ok(result);
        }
        return BackendServer.ok(null);
    }

    private JsonObject link(Route route, String collection, BackendServer.Call call) {
        Key key = route.mKeys.get(0);
        JsonObject stored = null;
        boolean done = false;
        for (JsonElement value : BackendStore.values(BackendStore.field(call.mData, key.mRequest))) {
            BackendStore.Rec existing = null;
            for (BackendStore.Rec rec : mStore.all(collection)) {
                if (rec.mOwner == call.mCaller && BackendStore.same(fieldOf(rec, key.mField), value)) {
                    existing = rec;
                }
            }
            if ("toggle".equals(route.mOp) && existing != null) {
                mStore.all(collection).remove(existing);
                continue;
            }
            done = true;
            if (existing != null) {
                stored = existing.mData;
                continue;
            }
            JsonObject copy = new JsonObject();
            for (BackendStore.Rec rec : mStore.visible(route.mArg, call.mCaller)) {
                if (BackendStore.same(fieldOf(rec, key.mField), value)) {
                    copy = rec.mData.deepCopy();
                    break;
                }
            }
            for (Map.Entry<String, JsonElement> entry : call.mData.entrySet()) {
                if (entry.getValue().isJsonPrimitive() && !entry.getKey().equalsIgnoreCase(key.mRequest)) {
                    copy.add(entry.getKey(), entry.getValue());
                }
            }
            copy.add(key.mField, value);
            fill(route, copy, call);
            stored = mStore.insert(collection, call.mCaller, copy).mData;
        }
        if ("toggle".equals(route.mOp)) {
            JsonObject result = new JsonObject();
            result.addProperty("Do", done);
            return BackendServer.ok(result);
        }
        return BackendServer.ok("record".equals(route.mReply) && stored != null ? stored.deepCopy() : null);
    }

    /**
     * The caller's record that the keys name gets its field (the op's arg) true and every other
     * one false: a choice among them, e.g. the default one.
     */
    private JsonObject pick(Route route, String collection, BackendServer.Call call) {
        List<BackendStore.Rec> chosen = matching(route, collection, call);
        if (chosen.isEmpty()) {
            return BackendServer.fail(0, "记录不存在");
        }
        for (BackendStore.Rec rec : mStore.visible(collection, call.mCaller)) {
            rec.mData.addProperty(route.mArg, rec == chosen.get(0));
        }
        return BackendServer.ok(null);
    }

    private JsonObject count(Route route, String collection, BackendServer.Call call) {
        if (route.mArg != null) {
            JsonObject counts = new JsonObject();
            for (Key key : route.mKeys) {
                counts.addProperty(key.mField, mStore.visible(collection, call.mCaller).stream()
                        .filter(rec -> BackendStore.same(fieldOf(rec, route.mArg), new JsonPrimitive(key.mValue))).count());
            }
            return BackendServer.ok(counts);
        }
        int count = matching(route, collection, call).size();
        if ("record".equals(route.mReply)) {
            JsonObject result = new JsonObject();
            result.addProperty("Count", count);
            return BackendServer.ok(result);
        }
        JsonObject reply = BackendServer.ok(new JsonPrimitive(count));
        reply.addProperty("Message", String.valueOf(count));
        return reply;
    }

    private JsonObject ids(Route route, String collection, BackendServer.Call call) {
        JsonArray ids = new JsonArray();
        for (BackendStore.Rec rec : matching(route, collection, call)) {
            ids.add(rec.getID());
        }
        JsonObject result = new JsonObject();
        result.add(route.mArg, ids);
        return BackendServer.ok(result);
    }

    private JsonObject split(Route route, String collection, BackendServer.Call call) {
        Key link = route.mKeys.get(0);
        Route rest = new Route();
        rest.mKeys.addAll(route.mKeys.subList(1, route.mKeys.size()));
        List<JsonElement> chosen = new ArrayList<>();
        for (BackendStore.Rec rec : matching(rest, collection, call)) {
            chosen.add(BackendStore.field(rec.mData, link.mRequest));
        }
        JsonArray set = new JsonArray();
        JsonArray unset = new JsonArray();
        for (BackendStore.Rec rec : mStore.visible(route.mArg, call.mCaller)) {
            boolean in = false;
            for (JsonElement value : chosen) {
                in |= BackendStore.same(BackendStore.field(rec.mData, link.mField), value);
            }
            (in ? set : unset).add(rec.mData.deepCopy());
        }
        JsonObject result = new JsonObject();
        result.add("SetColumn", set);
        result.add("UnSetColumn", unset);
        return BackendServer.ok(result);
    }

    private JsonObject upload(Route route, String collection, BackendServer.Call call) {
        JsonElement files = BackendStore.field(call.mData, "Files");
        List<JsonElement> list = files != null && files.isJsonArray() ? BackendStore.values(files)
                : List.of(call.mData);
        JsonArray urls = new JsonArray();
        for (JsonElement file : list) {
            if (!file.isJsonObject() || BackendStore.text(file.getAsJsonObject(), "Content") == null) {
                return BackendServer.fail(0, "上传的文件为空");
            }
            String url = storeFile(mStore, file.getAsJsonObject(), call);
            urls.add(url);
            if (!"file".equals(collection)) {
                JsonObject item = new JsonObject();
                for (Map.Entry<String, JsonElement> entry : call.mData.entrySet()) {
                    if (entry.getValue().isJsonPrimitive()) {
                        item.add(entry.getKey(), entry.getValue());
                    }
                }
                item.addProperty("Url", url);
                mStore.insert(collection, call.mCaller, item);
            }
        }
        switch (route.mReply) {
            case "value":
                return BackendServer.ok(urls.size() > 0 ? urls.get(0) : null);
            case "list":
                return BackendServer.ok(urls);
            default:
                return BackendServer.ok(null);
        }
    }

    /**
     * Keeps one posted file ({"FileName":..,"Content":base64}) in the "file" collection and makes
     * the address the stand-in serves it at.
     */
    static String storeFile(BackendStore store, JsonObject file, BackendServer.Call call) {
        JsonObject item = new JsonObject();
        String name = BackendStore.text(file, "FileName");
        item.addProperty("FileName", name == null || name.isEmpty() ? "file" : name);
        item.addProperty("Content", BackendStore.text(file, "Content"));
        long id = store.insert("file", call.mCaller, item).getID();
        return call.mBaseUrl + "Files/" + id + "/"
                + URLEncoder.encode(item.get("FileName").getAsString(), StandardCharsets.UTF_8).replace("+", "%20");
    }

    /**
     * A QR code of the text (black on white, 400 px square) as a file to store
     * ({"FileName":"qr.png","Content":base64 PNG}).
     */
    private static JsonObject qrCode(String text) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text == null ? "" : text, BarcodeFormat.QR_CODE, 400, 400,
                    Map.of(EncodeHintType.CHARACTER_SET, "UTF-8", EncodeHintType.MARGIN, 2));
            BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_BYTE_BINARY);
            for (int y = 0; y < matrix.getHeight(); y++) {
                for (int x = 0; x < matrix.getWidth(); x++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            JsonObject file = new JsonObject();
            file.addProperty("FileName", "qr.png");
            file.addProperty("Content", Base64.getEncoder().encodeToString(png.toByteArray()));
            return file;
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    //////////////////////////////// helpers ////////////////////////////////

    /**
     * The caller's records (or, when the request names a UserNumber, that user's) that the route's
     * filter keys let through, newest first.
     */
    private List<BackendStore.Rec> matching(Route route, String collection, BackendServer.Call call) {
        boolean otherUser = false;
        JsonObject request = call.mData;
        for (Key key : route.mKeys) {
            if (key.mCircle && BackendStore.same(BackendStore.field(call.mData, key.mRequest), new JsonPrimitive(call.mCaller))) {
                request = call.mData.deepCopy();
                request.add(key.mRequest, mAccounts.circle(call.mCaller));
                otherUser = true;
            } else if (key.mKind == '=' && "UserNumber".equalsIgnoreCase(key.mField)
                    && !BackendStore.isEmpty(BackendStore.field(call.mData, key.mRequest))) {
                otherUser = true;
            }
        }
        List<BackendStore.Rec> source = mStore.visible(collection, call.mCaller);
        if (otherUser) {
            source = new ArrayList<>(mStore.all(collection));
            source.sort((a, b) -> Long.compare(b.getID(), a.getID()));
        }
        List<BackendStore.Rec> found = new ArrayList<>();
        for (BackendStore.Rec rec : source) {
            if (matches(route, rec, request)) {
                found.add(rec);
            }
        }
        return found;
    }

    /**
     * The records with the lists the route gathers ({@code A+=src.F}, {@code A+=src.F.G}) laid in,
     * as copies: the {@code src} records of every account (of the caller's circle for
     * {@code !A+=src.F}) whose F is the record's ID, oldest first (their number for {@code A#=src.F}).
     */
    private List<BackendStore.Rec> gathered(Route route, List<BackendStore.Rec> records, long caller) {
        List<BackendStore.Rec> result = new ArrayList<>();
        JsonArray circle = route.mKeys.stream().anyMatch(key -> key.mCircle) ? mAccounts.circle(caller) : null;
        for (BackendStore.Rec rec : records) {
            JsonObject data = rec.mData;
            for (Key key : route.mKeys) {
                if (key.mKind != 'a' && key.mKind != 'n') {
                    continue;
                }
                String[] names = key.mRequest.split("\\.");
                JsonArray items = new JsonArray();
                for (BackendStore.Rec item : mStore.all(key.mValue)) {
                    if (BackendStore.same(BackendStore.field(item.mData, names[0]), new JsonPrimitive(rec.getID()))
                            && (!key.mCircle || BackendStore.same(circle, fieldOf(item, "UserNumber")))) {
                        items.add(names.length > 1 ? fieldOf(item, names[1]) : item.mData.deepCopy());
                    }
                }
                data = data == rec.mData ? data.deepCopy() : data;
                data.add(key.mField, key.mKind == 'n' ? new JsonPrimitive(items.size()) : items);
            }
            result.add(data == rec.mData ? rec : new BackendStore.Rec(rec.mOwner, data));
        }
        return result;
    }

    private boolean matches(Route route, BackendStore.Rec rec, JsonObject request) {
        if (route.mKeys.stream().anyMatch(key -> key.mKind == '|')) {
            rec = new BackendStore.Rec(rec.mOwner, withDefaults(route, rec.mData.deepCopy()));
        }
        for (Key key : route.mKeys) {
            if (key.mKind == 'k') {
                if (!BackendStore.same(fieldOf(rec, key.mField), new JsonPrimitive(key.mValue))) {
                    return false;
                }
                continue;
            }
            if (key.mKind != '=' && key.mKind != '~' && key.mKind != 'g' && key.mKind != 'l') {
                continue;
            }
            JsonElement asked = BackendStore.field(request, key.mRequest);
            if (BackendStore.isEmpty(asked) || asked.isJsonPrimitive() && "全部".equals(asked.getAsString())) {
                if (route.mPath.endsWith("=getsingle")) {
                    return false;
                }
                continue;
            }
            if (key.mKind == '=') {
                boolean any = false;
                for (JsonElement value : BackendStore.values(asked)) {
                    any |= BackendStore.same(fieldOf(rec, key.mField), value);
                }
                if (!any) {
                    return false;
                }
            } else if (key.mKind == '~') {
                if (!contains(rec.mData, asked.getAsString().toLowerCase(Locale.ROOT))) {
                    return false;
                }
            } else {
                String bound = asked.getAsString();
                JsonElement value = BackendStore.field(rec.mData, key.mField);
                if (value == null || !value.isJsonPrimitive()) {
                    return false;
                }
                String text = value.getAsString();
                int compare = text.substring(0, Math.min(text.length(), bound.length())).compareTo(bound);
                if (key.mKind == 'g' ? compare < 0 : compare > 0) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * A record field; a record without UserNumber (or with 0) belongs to the account that stored it.
     */
    private static JsonElement fieldOf(BackendStore.Rec rec, String name) {
        JsonElement value = BackendStore.field(rec.mData, name);
        if (BackendStore.isEmpty(value) && "UserNumber".equalsIgnoreCase(name) && rec.mOwner != 0) {
            return new JsonPrimitive(rec.mOwner);
        }
        return value;
    }

    private static boolean contains(JsonElement element, String word) {
        if (element == null || element.isJsonNull()) {
            return false;
        }
        if (element.isJsonPrimitive()) {
            return element.getAsString().toLowerCase(Locale.ROOT).contains(word);
        }
        List<JsonElement> children = new ArrayList<>();
        if (element.isJsonArray()) {
            children = BackendStore.values(element);
        } else {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                children.add(entry.getValue());
            }
        }
        for (JsonElement child : children) {
            if (contains(child, word)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether the request's R is V, for a condition {@code R=V}.
     */
    private static boolean asks(BackendServer.Call call, String condition) {
        return condition.split("=")[1].equals(BackendStore.text(call.mData, condition.split("=")[0]));
    }

    /**
     * Applies the fixed values ({@code F:const}) and copies ({@code A:=B}) of a route to a record
     * about to be stored.
     */
    private void fill(Route route, JsonObject item, BackendServer.Call call) {
        for (Key key : route.mKeys) {
            if (key.mKind == 'k' && (key.mRequest == null || (key.mRequest.contains("=") ? asks(call, key.mRequest)
                    : !BackendStore.isEmpty(BackendStore.field(call.mData, key.mRequest))))) {
                item.addProperty(key.mField, key.mValue);
            } else if (key.mKind == 'c' && (key.mValue == null || asks(call, key.mValue))) {
                String[] from = key.mRequest.split("<");
                JsonElement value = from[0].startsWith("!") ? ofCall(from[0].substring(1), call) : path(call.mData, from[0]);
                if (value == null && "UserNumber".equalsIgnoreCase(from[0])) {
                    value = new JsonPrimitive(call.mCaller);
                }
                String[] target = key.mField.split("\\.");
                if (value != null) {
                    parent(item, target).add(target[target.length - 1], from.length == 1 ? value.deepCopy() : from[1].contains(".")
                            ? sourceField(value, from[1].split("\\."), call.mCaller) : join(value, from[1], call.mCaller));
                }
            } else if (key.mKind == '%' && BackendStore.text(item, key.mField) != null) {
                item.addProperty(key.mField, URLDecoder.decode(BackendStore.text(item, key.mField), StandardCharsets.UTF_8));
            } else if (key.mKind == '$' && BackendStore.field(item, key.mField) instanceof JsonObject) {
                JsonObject pack = BackendStore.field(item, key.mField).getAsJsonObject();
                pack.addProperty(key.mValue, herbalPrice(pack));
            }
        }
    }

    /**
     * What the server knows of the call itself ({@code A:=!now}, {@code A:=!me.F}): its time, or
     * field F of the caller's doctor information.
     */
    private JsonElement ofCall(String name, BackendServer.Call call) {
        if ("now".equals(name)) {
            return new JsonPrimitive(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        }
        return BackendStore.field(mAccounts.doctor(call.mCaller), name.substring(name.indexOf('.') + 1));
    }

    /**
     * The object holding the last field of the path (B of {@code B.C}), made where it is missing.
     */
    private static JsonObject parent(JsonObject record, String[] path) {
        JsonObject parent = record;
        for (int i = 0; i < path.length - 1; i++) {
            if (!(BackendStore.field(parent, path[i]) instanceof JsonObject)) {
                parent.add(path[i], new JsonObject());
            }
            parent = BackendStore.field(parent, path[i]).getAsJsonObject();
        }
        return parent;
    }

    /**
     * A herbal package's price as the app prices it on the prescription screen: each herb's Price
     * times its amount (DosageNumber, in packs of UnitNumber rounded up when that is set) times the
     * doses (DrugsNumber); two decimals.
     */
    private static String herbalPrice(JsonObject pack) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement herb : BackendStore.values(BackendStore.field(pack, "HerbalMedicineInfo"))) {
            if (!herb.isJsonObject()) {
                continue;
            }
            BigDecimal dosage = number(herb.getAsJsonObject(), "DosageNumber");
            BigDecimal unit = number(herb.getAsJsonObject(), "UnitNumber");
            BigDecimal amount = unit.signum() > 0 ? dosage.divide(unit, 0, RoundingMode.CEILING) : dosage;
            BigDecimal price = number(herb.getAsJsonObject(), "Price");
            if (price.signum() > 0) {
                sum = sum.add(price.multiply(amount).multiply(number(pack, "DrugsNumber")));
            }
        }
        return sum.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static BigDecimal number(JsonObject object, String name) {
        JsonElement value = BackendStore.field(object, name);
        BigDecimal number = value != null && value.isJsonPrimitive() ? BackendStore.toDecimal(value.getAsJsonPrimitive()) : null;
        return number == null ? BigDecimal.ZERO : number;
    }

    /**
     * The request's B ({@code B}) or the C of each of B's items ({@code B.C}): their lists joined
     * into one, else the first found; null when there is none.
     */
    private static JsonElement path(JsonObject request, String path) {
        String[] names = path.split("\\.");
        JsonElement value = BackendStore.field(request, names[0]);
        if (names.length == 1 || value == null) {
            return value;
        }
        JsonArray joined = new JsonArray();
        for (JsonElement item : BackendStore.values(value)) {
            JsonElement part = item.isJsonObject() ? BackendStore.field(item.getAsJsonObject(), names[1]) : null;
            if (part != null && part.isJsonArray()) {
                joined.addAll(part.getAsJsonArray());
            } else if (part != null && !part.isJsonNull()) {
                return part;
            }
        }
        return joined.size() > 0 ? joined : null;
    }

    /**
     * Field {@code source[1]} of the {@code source[0]} record whose ID is the value (none when there
     * is none), as {@link #join} finds that record; for {@code src/K}, of the one whose K is the
     * value, an account's own doctor record first for {@code doctor}.
     */
    private JsonElement sourceField(JsonElement id, String[] source, long caller) {
        String[] keyed = source[0].split("/");
        JsonObject own = keyed.length > 1 && "doctor".equals(keyed[0]) ? mAccounts.doctor(BackendStore.toLong(id)) : null;
        if (own != null && BackendStore.same(BackendStore.field(own, keyed[1]), id)) {
            return BackendStore.field(own, source[1]);
        }
        for (BackendStore.Rec rec : keyed.length > 1 ? mStore.visible(keyed[0], caller) : List.<BackendStore.Rec>of()) {
            if (BackendStore.same(BackendStore.field(rec.mData, keyed[1]), id)) {
                return BackendStore.field(rec.mData, source[1]);
            }
        }
        return keyed.length > 1 ? null : BackendStore.field(join(id, source[0], caller).getAsJsonObject(), source[1]);
    }

    /**
     * The items, each laid over a copy of the source record that its {@code <Source>ID} names; a
     * plain ID gives the copy of the record it names.
     */
    private JsonElement join(JsonElement items, String source, long caller) {
        String idField = Character.toUpperCase(source.charAt(0)) + source.substring(1) + "ID";
        JsonArray joined = new JsonArray();
        for (JsonElement element : BackendStore.values(items)) {
            JsonObject item = new JsonObject();
            long id = BackendStore.toLong(element.isJsonObject() ? BackendStore.field(element.getAsJsonObject(), idField) : element);
            for (BackendStore.Rec rec : mStore.visible(source, caller)) {
                if (rec.getID() == id) {
                    item = rec.mData.deepCopy();
                    break;
                }
            }
            if (element.isJsonObject()) {
                BackendStore.merge(item, element.getAsJsonObject());
            }
            joined.add(item);
        }
        return items.isJsonArray() || joined.size() != 1 ? joined : joined.get(0);
    }

    private static boolean asksAny(Route route, JsonObject request) {
        for (Key key : route.mKeys) {
            if ((key.mKind == '=' || key.mKind == '~') && !BackendStore.isEmpty(BackendStore.field(request, key.mRequest))) {
                return true;
            }
        }
        return false;
    }

    private static boolean asksForID(Route route, JsonObject request) {
        for (Key key : route.mKeys) {
            if (key.mKind == '=' && "ID".equalsIgnoreCase(key.mField)
                    && !BackendStore.isEmpty(BackendStore.field(request, key.mRequest))) {
                return true;
            }
        }
        return false;
    }

    /**
     * The records as answered: whole, or one field of each ({@code .F}).
     */
    private static JsonArray answer(Route route, List<BackendStore.Rec> records) {
        String only = null;
        for (Key key : route.mKeys) {
            if (key.mKind == '.') {
                only = key.mField;
            }
        }
        JsonArray array = new JsonArray();
        for (BackendStore.Rec rec : records) {
            JsonElement field = only == null ? null : BackendStore.field(rec.mData, only);
            if (field != null && field.isJsonArray()) {
                array.addAll(field.getAsJsonArray().deepCopy());
            } else {
                array.add(only == null ? withDefaults(route, rec.mData.deepCopy()) : field);
            }
        }
        return array;
    }

    /**
     * The record as answered, with the route's defaults ({@code F|value}) for the fields it lacks.
     */
    private static JsonObject withDefaults(Route route, JsonObject record) {
        for (Key key : route.mKeys) {
            if (key.mKind != '|') {
                continue;
            }
            withDefault(record, key.mField.split("\\."), 0, key);
        }
        return record;
    }

    /**
     * The default of one key ({@code F|value}) from {@code path[at]} on: a missing parent is made, but
     * for a path through a list ({@code A[]}, or a list found on the way), where each of the list's
     * items gets it. {@code F|=C} takes the object's C when F is empty (none, 0 or "").
     */
    private static void withDefault(JsonObject parent, String[] path, int at, Key key) {
        String name = path[at].replace("[]", "");
        JsonElement child = BackendStore.field(parent, name);
        if (at == path.length - 1) {
            if (key.mValue.startsWith("=")) {
                JsonElement other = BackendStore.field(parent, key.mValue.substring(1));
                if (BackendStore.isEmpty(child) && other != null) {
                    parent.add(name, other.deepCopy());
                }
            } else if (child == null || child.isJsonNull()) {
                parent.add(name, key.mValue.isEmpty() ? new JsonPrimitive("") : JsonParser.parseString(key.mValue));
            }
        } else if (path[at].endsWith("[]") || (child != null && child.isJsonArray())) {
            for (JsonElement item : BackendStore.values(child)) {
                if (item.isJsonObject()) {
                    withDefault(item.getAsJsonObject(), path, at + 1, key);
                }
            }
        } else if (child != null && child.isJsonObject()) {
            withDefault(child.getAsJsonObject(), path, at + 1, key);
        } else if (!key.mField.contains("[]")) {
            child = new JsonObject();
            parent.add(name, child);
            withDefault(child.getAsJsonObject(), path, at + 1, key);
        }
    }

    /**
     * The record with field F of the caller's own {@code src} record laid over it
     * ({@code <src.F}): objects field by field, lists item by item.
     */
    private JsonObject laidOver(Route route, JsonObject record, long caller) {
        for (Key key : route.mKeys) {
            if (key.mKind != '<') {
                continue;
            }
            for (BackendStore.Rec rec : mStore.visible(key.mValue, caller)) {
                JsonElement saved = BackendStore.field(rec.mData, key.mField);
                if (rec.mOwner == caller && saved != null && saved.isJsonObject()) {
                    lay(record, saved.getAsJsonObject());
                }
            }
        }
        return record;
    }

    /**
     * The record with each field the route joins ({@code A<<src.F?K:V}) answered as the F of the
     * caller's src records (those whose K is V; without {@code .F} the records), newest first: a
     * list for {@code A[]}, else the first; left as it is when there are none. {@code A.B}: field B of A.
     */
    private JsonObject withJoined(Route route, JsonObject record, long caller) {
        for (Key key : route.mKeys) {
            if (key.mKind != 'j') {
                continue;
            }
            String[] source = key.mRequest.split("\\.");
            JsonArray values = new JsonArray();
            for (BackendStore.Rec rec : mStore.visible(source[0], caller)) {
                if (key.mValue == null || BackendStore.same(BackendStore.field(rec.mData, key.mValue.split(":")[0]),
                        new JsonPrimitive(key.mValue.split(":")[1]))) {
                    values.add(source.length > 1 ? BackendStore.field(rec.mData, source[1]) : rec.mData.deepCopy());
                }
            }
            if (values.size() == 0) {
                continue;
            }
            boolean list = key.mField.endsWith("[]");
            String[] path = key.mField.replace("[]", "").split("\\.");
            JsonObject parent = record;
            for (int i = 0; i < path.length - 1; i++) {
                if (!(BackendStore.field(parent, path[i]) instanceof JsonObject)) {
                    parent.add(path[i], new JsonObject());
                }
                parent = BackendStore.field(parent, path[i]).getAsJsonObject();
            }
            parent.add(path[path.length - 1], list ? values : values.get(0));
        }
        return record;
    }

    /**
     * The record with what the caller did to it ({@code A&src.K}: true when he has a {@code src}
     * record whose K is the record's K, or V for {@code K:V}) and how often every account did
     * ({@code A#src.K}: A plus the number of those records), e.g. his like and the like count.
     */
    private JsonObject withOwn(Route route, JsonObject record, long caller) {
        for (Key key : route.mKeys) {
            if (key.mKind != '&' && key.mKind != '#') {
                continue;
            }
            int count = 0;
            String[] own = key.mRequest.split(":");
            JsonElement wanted = own.length > 1 ? new JsonPrimitive(own[1]) : BackendStore.field(record, key.mRequest);
            for (BackendStore.Rec rec : mStore.all(key.mValue)) {
                if ((key.mKind == '#' || rec.mOwner == caller) && BackendStore.same(BackendStore.field(rec.mData, own[0]), wanted)) {
                    count++;
                }
            }
            String[] path = key.mField.split("\\.");
            JsonObject parent = parent(record, path);
            String name = path[path.length - 1];
            if (key.mKind == '&') {
                parent.addProperty(name, count > 0);
            } else {
                parent.addProperty(name, number(parent, name).add(BigDecimal.valueOf(count)));
            }
        }
        return record;
    }

    private static void lay(JsonObject to, JsonObject from) {
        for (Map.Entry<String, JsonElement> entry : from.entrySet()) {
            JsonElement old = BackendStore.field(to, entry.getKey());
            JsonElement value = entry.getValue();
            if (old != null && old.isJsonObject() && value.isJsonObject()) {
                lay(old.getAsJsonObject(), value.getAsJsonObject());
            } else if (old != null && old.isJsonArray() && value.isJsonArray()) {
                JsonArray items = old.getAsJsonArray();
                for (int i = 0; i < value.getAsJsonArray().size(); i++) {
                    JsonElement item = value.getAsJsonArray().get(i);
                    if (i < items.size() && items.get(i).isJsonObject() && item.isJsonObject()) {
                        lay(items.get(i).getAsJsonObject(), item.getAsJsonObject());
                    } else if (i < items.size()) {
                        items.set(i, item.deepCopy());
                    } else {
                        items.add(item.deepCopy());
                    }
                }
            } else {
                JsonObject field = new JsonObject();
                field.add(entry.getKey(), value);
                BackendStore.merge(to, field);
            }
        }
    }

    /**
     * For a find that matches no record: the request's F ({@code *F}) when it is the address of a
     * page the stand-in serves (e.g. a checked own paper's page), else null.
     */
    private static JsonObject ownPage(Route route, BackendServer.Call call) {
        for (Key key : route.mKeys) {
            String url = key.mKind == '*' ? BackendStore.text(call.mData, key.mField) : null;
            if (url != null && url.startsWith(call.mBaseUrl + "Pages/")) {
                JsonObject page = new JsonObject();
                page.addProperty(key.mField, url);
                return page;
            }
        }
        return null;
    }

    /**
     * The record with each list the route names ({@code A^F<src}) starting with the item whose F
     * is the record's F: that item moved to the front, or the {@code src} record with that F put
     * there when the list has none.
     */
    private JsonObject withFirst(Route route, JsonObject record, long caller) {
        for (Key key : route.mKeys) {
            JsonElement wanted = BackendStore.field(record, key.mRequest);
            if (key.mKind != '^' || BackendStore.isEmpty(wanted)) {
                continue;
            }
            List<JsonElement> items = BackendStore.values(BackendStore.field(record, key.mField));
            JsonElement first = null;
            for (JsonElement item : items) {
                if (first == null && item.isJsonObject()
                        && BackendStore.same(BackendStore.field(item.getAsJsonObject(), key.mRequest), wanted)) {
                    first = item;
                }
            }
            for (BackendStore.Rec rec : mStore.visible(key.mValue, caller)) {
                if (first == null && BackendStore.same(BackendStore.field(rec.mData, key.mRequest), wanted)) {
                    first = rec.mData.deepCopy();
                }
            }
            if (first != null) {
                items.remove(first);
                items.add(0, first);
                record.add(key.mField, BackendStore.toArray(items));
            }
        }
        return record;
    }

    /**
     * One page (CommonPager JSON) of the records, newest first: after the request's LastID when it
     * has one, else page PageNo (from 1) of PageSize; without a Pager, or with IsPaging false or
     * PageSize 0, all of them.
     */
    private static JsonObject page(Route route, List<BackendStore.Rec> records, JsonObject request) {
        JsonElement pagerElement = BackendStore.field(request, "Pager");
        if (pagerElement == null || !pagerElement.isJsonObject()) {
            pagerElement = BackendStore.field(request, "DataPager");
        }
        List<BackendStore.Rec> page = new ArrayList<>(records);
        if (pagerElement != null && pagerElement.isJsonObject()) {
            JsonObject pager = pagerElement.getAsJsonObject();
            JsonElement paging = BackendStore.field(pager, "IsPaging");
            long size = BackendStore.toLong(BackendStore.field(pager, "PageSize"));
            if ((paging == null || paging.getAsBoolean()) && size > 0) {
                long lastID = BackendStore.toLong(BackendStore.field(pager, "LastID"));
                long pageNo = BackendStore.toLong(BackendStore.field(pager, "PageNo"));
                if (lastID > 0) {
                    page.removeIf(rec -> rec.getID() >= lastID);
                } else if (pageNo > 1) {
                    page = page.subList((int) Math.min(page.size(), (pageNo - 1) * size), page.size());
                }
                page = new ArrayList<>(page.subList(0, (int) Math.min(page.size(), size)));
            }
        }
        JsonObject result = new JsonObject();
        result.add("Data", answer(route, page));
        result.addProperty("LastID", page.isEmpty() ? 0 : page.get(page.size() - 1).getID());
        result.addProperty("TotalRecordCount", records.size());
        return result;
    }
}

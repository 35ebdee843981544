#!/usr/bin/env python3
# Stand-in for the app's backend (the hosts of aspect.EnvironmentConfig and the library's API host): answers from a data file and what it is sent.
"""Usage: python3 server.py --port N --data data.json [--env NAME]

Port 0 picks a free port; the first line on stdout is "listening on http://127.0.0.1:PORT".
Requests are signed and their sensitive fields encrypted as stubs/native/BaseNative.c does;
--env (default: the data file's "env", else "test") is the provider name the app hands to
NativeUtil.init, which together with the request's appid keys the encryption.
"""
import argparse, base64, datetime, hashlib, hmac, json, math, os, random, re, secrets, subprocess, sys, tempfile, threading
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import urlsplit, parse_qsl, unquote, urlencode
from socket import MSG_PEEK

SENSITIVE = ["mobile", "registeredMobile", "password", "curMobile", "confirmMobile", "oldMobile",
             "newMobile", "address", "pwd"]  # SecureDataUtil.sensitiveKeys
LIB_UNSIGNED = {"app_product_id", "ver", "channel", "yqid", "sys", "region_code", "uuid"}
# no_need_sig_params the library's requests name (JpushRequestServiceManager's bind); it leaves unsigned every key that
# one of them contains (a substring test) and does not send the list itself
LIB_NO_SIG = ("notification_status",)
ERR_SIG, ERR_PARAM, ERR_PATH, ERR_CODE, ERR_TOKEN = 1001, 1002, 404, 1003, 10030

DATA, ENV, BASE_DIR = {}, "test", "."
LOCK = threading.Lock()
STATE = {"codes": {}, "sessions": {}, "correct": {}, "captchas": {}, "uploads": {}, "changes": {}, "next_id": 100000}
LIMITED = {"name": "1", "grade": "2"}  # the profile changes canUpdateProfile.vpage limits, by its type


class ApiError(Exception):
    def __init__(self, code, info):
        super().__init__(info)
        self.code, self.info = code, info


# ---- the pair of BaseNative.c: md5, encrypt, decrypt ----
def md5(s):
    return hashlib.md5(s.encode("utf-8") if isinstance(s, str) else s).hexdigest()


def _xor(data, key):
    out = bytearray(data)
    for i in range(0, len(out), 16):
        block = hashlib.md5(key + (i // 16).to_bytes(4, "big")).digest()
        for j in range(i, min(i + 16, len(out))):
            out[j] ^= block[j - i]
    return bytes(out)


def key_of(params):
    app = params.get("appid") or params.get("app_key") or DATA.get("appId", "")
    return (app + "\n" + ENV).encode("utf-8")


def encrypt(s, key):
    return _xor(s.encode("utf-8"), key).hex()


def decrypt(h, key):
    if len(h) % 2 or not re.fullmatch(r"[0-9a-fA-F]*", h):
        raise ApiError(ERR_PARAM, "无法解密")
    return _xor(bytes.fromhex(h), key).decode("utf-8", "replace")


def jtrim(v):  # Java String.trim(): strips chars <= ' '
    return v.strip("".join(chr(c) for c in range(33)))


def sig_ok(params, file_keys):
    """True when sig matches one of the ways the app and its library sign."""
    items = {k: v for k, v in params.items() if k != "sig" and k not in file_keys}
    app = {k: v for k, v in items.items() if k != "file" and jtrim(v) != ""}
    variants = [app,                                                   # SecureDataUtil.signParams
                {k: v for k, v in app.items() if v != "null"},          # null values sent as "null"
                {k: v for k, v in items.items() if k not in LIB_UNSIGNED},  # library requests
                {k: v for k, v in items.items() if k not in LIB_UNSIGNED and not any(k in n for n in LIB_NO_SIG)},  # less LIB_NO_SIG
                items,                                                 # update check, uploads
                {k: v for k, v in items.items() if k != "sys"}]         # plugin update check
    sig = params.get("sig", "")
    return any(v and md5("&".join(k + "=" + v[k] for k in sorted(v))) == sig for v in variants)


# ---- data and session helpers ----
def coll(name):
    return DATA.setdefault(name, [])


def find(name, **kw):
    return next((x for x in coll(name) if all(str(x.get(k)) == str(v) for k, v in kw.items())), None)


def next_id():
    STATE["next_id"] += 1
    return STATE["next_id"]


def take_code(mobile, code):
    entry = STATE["codes"].get(mobile)
    if not entry or entry["used"] or entry["code"] != code:
        raise ApiError(ERR_CODE, "验证码错误或已使用")
    entry["used"] = True


def user_of(mobile, create=False):
    u = find("users", mobile=mobile)
    if u is None and create:
        sid = next_id()
        coll("students").append({"studentId": sid, "name": "", "grade": "", "avatar": "", "platformSid": sid})
        u = {"mobile": mobile, "students": [sid]}
        coll("users").append(u)
    return u


def session(req, required=True):
    s = STATE["sessions"].get(req.params.get("token", ""))
    key = req.params.get("session_key")  # the library's requests name the session by its session key
    s = s or next((x for x in STATE["sessions"].values() if key and x.get("sessionKey") == key), None)
    if s is None and required:
        raise ApiError(ERR_TOKEN, "登录已失效，请重新登录")
    return s


def student(sid):
    return find("students", studentId=sid) or {}


def login_info(req, mobile):
    u = user_of(mobile)
    token = secrets.token_hex(16)
    sid = (u.get("students") or [0])[0]
    STATE["sessions"][token] = {"mobile": mobile, "studentId": sid}
    st = student(sid)
    cur = {k: st.get(k) for k in ("studentId", "platformSid", "platformPid", "grade", "avatar", "avatarPendant", "zyUid")}
    cur.update(realName=st.get("name"), mobile=encrypt(mobile, req.key))
    return {"token": token, "currentUser": cur}


def profile(req, s):
    p = dict(student(s["studentId"]))
    p["mobile"] = encrypt(s["mobile"], req.key)
    return {"profile": p}


# ---- handlers: (style, function(req) -> data) ----
def h_sms(req):
    mobile = req.need("mobile")
    code = "%04d" % random.randrange(10000)  # the app takes four-digit codes (VerifyCodeEditText)
    STATE["codes"][mobile] = {"code": code, "used": False, "type": req.params.get("type", "")}
    print("[stub sms] mobile=%s code=%s" % (mobile, code), file=sys.stderr, flush=True)
    return {}


def h_check(req):
    u = user_of(req.need("mobile"))
    return {"toLogin": u is not None, "hasPwd": bool(u and u.get("password"))}


def h_login(req):
    mobile = req.need("mobile")
    if req.params.get("loginType") == "1":  # SMS code: also a correctToken, for setting a password next
        take_code(mobile, req.need("smsCaptcha"))
        user_of(mobile, create=True)
        token = secrets.token_hex(8)
        STATE["correct"][token] = mobile
        return dict(login_info(req, mobile), correctToken=token)
    else:
        u = user_of(mobile)
        if not u or not u.get("password") or u["password"] != req.need("password"):
            raise ApiError(ERR_PARAM, "手机号或密码错误")
    return login_info(req, mobile)


def h_check_sms(req):
    mobile = req.need("mobile")
    take_code(mobile, req.need("smsCaptcha"))
    token = secrets.token_hex(8)
    STATE["correct"][token] = mobile
    return {"correctToken": token}


def h_signup_entry(req):
    mobile = req.need("mobile")
    data = h_check_sms(req)
    u = user_of(mobile)
    kids = [{"id": sid, "name": student(sid).get("name"), "grade": student(sid).get("grade")} for sid in (u or {}).get("students", [])]
    kids = kids or DATA.get("platformStudents", {}).get(mobile, [])  # children the platform knows for a number without an account
    data.update(mobile=mobile[:3] + "****" + mobile[-4:], studentList=kids, toRegister=u is None,
                toChooseKid=bool(kids), platformSid=0)
    return data


def h_checksid(req):
    """A platform child is new here unless an account already holds that student."""
    sid = int(req.need("platformSid"))
    owner = next((u for u in coll("users") if sid in u.get("students", [])), None)
    if owner:
        return {"toRegister": False, "platformSid": sid, "registeredMobile": owner["mobile"][:3] + "****" + owner["mobile"][-4:]}
    return {"toRegister": True, "platformSid": sid, "token": secrets.token_hex(8)}


def h_register(req):
    mobile = req.need("mobile")
    user_of(mobile, create=True)
    return login_info(req, mobile)


def h_pwd_update(req):
    mobile = STATE["correct"].pop(req.need("correctToken"), None)
    if mobile is None or mobile != req.need("mobile"):
        raise ApiError(ERR_CODE, "验证已过期")
    user_of(mobile, create=True)["password"] = req.need("pwd")
    return login_info(req, mobile)


def h_check_mobile(req):
    if STATE["correct"].get(req.need("correctToken")) != req.need("curMobile"):
        raise ApiError(ERR_CODE, "验证已过期")
    if user_of(req.need("mobile")):
        raise ApiError(ERR_PARAM, "手机号已注册")
    return None


def h_update_mobile(req):
    old, new = req.need("oldMobile"), req.need("newMobile")
    if STATE["correct"].pop(req.need("oldMobileToken"), None) != old:
        raise ApiError(ERR_CODE, "验证已过期")
    take_code(new, req.need("smsCaptcha"))
    u = user_of(old)
    if u is None:
        raise ApiError(ERR_PARAM, "手机号未注册")
    u["mobile"] = new
    for a in coll("addresses"):
        if a.get("mobile") == old:
            a["mobile"] = new
    return login_info(req, new)


def h_logout(req):
    STATE["sessions"].pop(req.params.get("token", ""), None)
    return None


def h_student_cookie(req):
    s = session(req)
    req.cookies = ["17x_s_uid=%s; Path=/" % s["studentId"], "17x_s_sign=%s; Path=/" % md5(str(s["studentId"]) + req.params["token"])]
    return None


def h_session_key(req):
    s = session(req)
    s["sessionKey"] = secrets.token_hex(8)
    return {"sessionKey": s["sessionKey"]}


CAPTCHA_PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGNgAAAAAgABSK+kcQAAAABJRU5ErkJggg=="  # a 1x1 image, base64


def h_img(req):
    token = secrets.token_hex(8)
    STATE["captchas"][token] = "%04d" % random.randrange(10000)
    print("[stub captcha] imgToken=%s captcha=%s" % (token, STATE["captchas"][token]), file=sys.stderr, flush=True)
    return {"imgToken": token, "captcha": CAPTCHA_PNG}


def h_img_check(req):
    if STATE["captchas"].pop(req.need("imgToken"), None) != req.need("imgCaptcha"):
        raise ApiError(ERR_CODE, "图片验证码错误")
    return {}


def h_profile(req):
    s = session(req)
    st = student(s["studentId"])
    if req.method == "POST":
        for k, v in req.params.items():
            if k in st and k not in ("studentId", "mobile"):
                st[k] = v
        count_changes(st, req.params)
    return profile(req, s)


def count_changes(st, params):
    """Counts the student's served changes of its name and grade (LIMITED), which canUpdateProfile.vpage limits."""
    for k, t in LIMITED.items():
        if k in params:
            STATE["changes"][(st["studentId"], t)] = STATE["changes"].get((st["studentId"], t), 0) + 1


def h_personal_center(req):
    """The mine tab: the data file's entries and counts with the signed-in student's name, grade, avatar, pendant, star
    count and school."""
    st = student(session(req)["studentId"])
    return dict(view(req), realName=st.get("name", ""), grade=int(st.get("grade") or 0), avatar=st.get("avatar", ""),
                avatarPendant=st.get("avatarPendant", ""), seaStarCount=st.get("seaStarCount", 0), shortName=st.get("shortName", ""))


def h_user_update(req):
    st = student(session(req)["studentId"])
    st.update({k: req.params[k] for k in ("name", "grade") if k in req.params})
    count_changes(st, req.params)
    return {}  # the app reads a non-null result as saved


def h_save_city(req):
    """The area a student picked (a UserInfo.Location as JSON) stays on the student, as its profile's location."""
    student(session(req)["studentId"])["location"] = json.loads(req.need("userRefLocation"))
    return {}


def km_to(x, lat, lon):
    """The great-circle distance in km from a school (its latitude and longitude) to a point."""
    a, b, d = math.radians(float(x["latitude"])), math.radians(lat), math.radians(float(x["longitude"]) - lon)
    return 6371 * math.acos(min(1, math.sin(a) * math.sin(b) + math.cos(a) * math.cos(b) * math.cos(d)))


def h_near_schools(req):
    """The data's "schools" of the asked levels (schoolLevel, a list as "[1, 2]") nearest the sent point, first the
    nearest, each with its distance."""
    lat, lon, levels = float(req.need("lat")), float(req.need("lon")), json.loads(req.params.get("schoolLevel") or "[]")
    near = sorted((x for x in coll("schools") if not levels or x.get("level") in levels), key=lambda x: km_to(x, lat, lon))
    return {"schools": [dict(x, genDistance="%.1fkm" % km_to(x, lat, lon)) for x in near]}


def h_school_save(req):
    """A chosen school becomes the signed-in student's (its shortName, which the profile and the mine tab show); the
    answer is the school's location (its county and the county's city and province in "regions"), which also becomes
    the student's location when syncLocation is 1."""
    st = student(session(req)["studentId"])
    st.update(schoolId=req.need("schoolId"), shortName=req.need("shortName"))
    loc, r = {}, find("regions", code=req.need("countyCode")) or {}
    for level in ("county", "city", "province"):
        loc.update({level + "Code": r.get("code", 0), level + "Name": r.get("name", "")})
        r = find("regions", code=r.get("parent")) or {}
    sync = req.params.get("syncLocation") == "1"
    if sync:
        st["location"] = loc
    return {"saveLocation": sync, "location": loc}


def h_children(req):
    s = session(req)
    kids = [dict(student(sid), selected=sid == s["studentId"]) for sid in user_of(s["mobile"]).get("students", [])]
    return {"mobile": encrypt(s["mobile"], req.key), "studentList": kids}


def h_choose_child(req):
    s = session(req)
    sid = int(req.need("studentId"))
    if sid not in user_of(s["mobile"]).get("students", []):
        raise ApiError(ERR_PARAM, "不是你的孩子")
    s["studentId"] = sid
    return profile(req, s)


def h_update_limit(req):
    """Whether the signed-in student may change its name (type 1) or grade (type 2): while its served changes of the type
    are fewer than the data's "profileLimits" of the type allow (times), with the type's notice (info), else with the
    words once they are used up (usedUp); phone is the service desk's ("servicePhone"), encrypted, as the app decrypts
    it (SecureDataUtil.maskSensitiveFields) before it dials it."""
    t = req.need("type")
    lim, used = DATA["profileLimits"][t], STATE["changes"].get((session(req)["studentId"], t), 0)
    can = used < lim["times"]
    return {"canUpdate": can, "phone": encrypt(DATA["servicePhone"], req.key), "info": lim["info"] if can else lim["usedUp"]}


def address_out(a, key):
    out = {k: v for k, v in a.items() if k != "mobile"}
    for k in ("sensitivePhone", "detailAddress", "backupPhone"):
        out[k] = encrypt(str(a.get(k) or ""), key)
    return out


def h_addresses(req):
    s = session(req)
    return {"addresses": [address_out(a, req.key) for a in coll("addresses") if a.get("mobile") == s["mobile"]]}


def h_address_save(req):
    s = session(req)
    try:
        body = json.loads(req.need("address"))
    except ValueError:
        raise ApiError(ERR_PARAM, "地址格式错误")
    ra = body.get("receiptAddress") or {}
    a = find("addresses", id=body.get("id"), mobile=s["mobile"]) if body.get("id") else None
    if a is None:
        a = {"id": next_id(), "mobile": s["mobile"]}
        coll("addresses").append(a)
    a.update(userName=body.get("receiptName", ""), sensitivePhone=body.get("receiptMobile", ""),
             backupPhone=body.get("backupPhone", ""), defaultAddress=bool(body.get("defaultAddress")),
             provinceCode=int(ra.get("provinceCode") or 0), provinceName=ra.get("provinceName", ""),
             cityCode=int(ra.get("cityCode") or 0), cityName=ra.get("cityName", ""),
             countyCode=int(ra.get("countryCode") or 0), countyName=ra.get("countryName", ""),
             detailAddress=ra.get("detailAddress", ""))
    if a["defaultAddress"]:
        for o in coll("addresses"):
            if o is not a and o.get("mobile") == s["mobile"]:
                o["defaultAddress"] = False
    return {"id": a["id"]}


def h_address_detail(req):
    a = find("addresses", id=req.need("id"), mobile=session(req)["mobile"])
    if a is None:
        raise ApiError(ERR_PARAM, "地址不存在")
    return {"address": address_out(a, req.key)}


def h_address_remove(req):
    a = find("addresses", id=req.need("id"), mobile=session(req)["mobile"])
    if a is None:
        raise ApiError(ERR_PARAM, "地址不存在")
    coll("addresses").remove(a)
    return None


def h_upload(req):
    saved = []
    for name, (filename, blob) in ((n, part) for n, parts in req.files.items() for part in parts):
        fid = str(next_id())
        STATE["uploads"][fid] = (filename, blob)
        saved.append({"id": fid, "name": name, "fileName": filename, "size": len(blob),
                      "url": "%s/files/up/%s/%s" % (req.base, fid, filename)})
    if not saved:
        raise ApiError(ERR_PARAM, "没有文件")
    req.extra = {"status": "success", "result": "success", "message": ""}
    return saved


def h_search(req):
    """Courses whose title holds the search word (case-insensitive), as one page."""
    name = req.params.get("name", "").strip().lower()
    items = [dict(c, productName=c.get("title")) for c in coll("courses") if name and name in str(c.get("title", "")).lower()]
    return {"courses": {"content": items, "first": True, "last": True, "number": 0, "numberOfElements": len(items),
                        "size": len(items), "totalElements": len(items), "totalPages": 1}}


def course_page(req, items):
    """Courses (or bundles) narrowed by the subject and grade filters when they are sent (one without "grades" is
    offered to every grade), as one page of the "more courses" screen."""
    subject, grade = req.params.get("subject", ""), req.params.get("grade", "")
    items = [c for c in items if (not subject or subject in (c.get("subject") or [])) and (not grade or grade in c.get("grades", [grade]))]
    return {"bookVersionList": [], "courses": {"content": items, "first": True, "last": True, "number": 0,
                                               "numberOfElements": len(items), "size": len(items),
                                               "totalElements": len(items), "totalPages": 1}}


def h_extension(req):
    """The courses of the "more courses" screen: the data's "courses"."""
    return course_page(req, [dict(c, productName=c.get("title")) for c in coll("courses")])


def h_joint(req):
    """The bundles of the "more courses" screen: the data's "bundles" (each offered to its "grades"), each of two of its
    courses as its pairData (the course's name, subjects and subtitle with the pair's words), of their subjects."""
    out = []
    for b in coll("bundles"):
        cs = [find("courses", productId=p["productId"]) for p in b["pairData"]]
        pair = [dict({k: c[k] for k in ("subject", "productSubTitle") if k in c}, productName=c["title"], **p)
                for c, p in zip(cs, b["pairData"])]
        out.append(dict(b, pairData=pair, subject=cs[0]["subject"] + cs[1]["subject"]))
    return course_page(req, out)


def h_course_segment(req):
    """A course detail: an open course of the data file (until cancelled) or the "views" answer."""
    c = find("openCourses", productId=req.params.get("productId", ""))
    return dict(c) if c else view(req)


def own_segment_lessons(req, sid):
    """The lessons of segment sid when it is the signed-in student's; none otherwise."""
    return segment_lessons(sid) if sid in own_segments(req) else []


def h_school_readiness(req):
    """A course detail's 课前准备 (courseSegmentId), for a segment of the signed-in student: its class teacher's WeChat
    (its first of "teachers"), its exercise (the first of its lessons' "tasks" not finished, else the first) and labels
    counting the tasks by state; none for a segment with neither. An ended segment (all lessons finished) is OVERDUE."""
    sid = int(req.need("courseSegmentId"))
    lessons = own_segment_lessons(req, sid)
    tasks = [t for t in coll("tasks") if t["segmentLessonId"] in {x["segmentLessonId"] for x in lessons}]
    teacher = lessons and find("teachers", segmentId=sid)
    if not teacher and not tasks:
        return None
    ended, done, labels = all(x.get("finish") for x in lessons), all(t.get("isFinish") for t in tasks), {}
    for t in tasks:
        labels.setdefault(t["state"], {"labelType": t["state"], "labelName": t["stateDesc"], "labelCount": 0})["labelCount"] += 1
    out = {"labels": list(labels.values()), "allTaskFinished": done,
           "enterLiveRoom": any(x["startTime"] - 600000 <= now_ms() <= x["endTime"] for x in lessons)}
    if teacher:
        out["weChat"] = {"state": "OVERDUE" if ended else "NO_FINISH", "masterWechatId": teacher.get("wechatId", ""),
                         "masterWecomQrCode": teacher.get("wecomQrCode", "")}
    if tasks:
        out["exercise"] = {"url": next((t for t in tasks if not t.get("isFinish")), tasks[0])["jumpUrl"],
                           "state": "HAS_FINISH" if done else "OVERDUE" if ended else "NO_FINISH"}
    return out


def h_course_report(req):
    """A course detail's report (segmentId): its page for a segment of the signed-in student whose lessons are all
    finished, "" otherwise."""
    sid = int(req.need("segmentId"))
    lessons = own_segment_lessons(req, sid)
    return "{base}/views/report/%d" % sid if lessons and all(x.get("finish") for x in lessons) else ""


def h_change_check(req):
    """A course detail's 调课 check (productId, currentSegmentId) for a segment of the signed-in student: the changes of
    class time and of course its "courseSegments" entry allows and has used ("changes": [used, allowed]); none for
    another segment or one without."""
    sid = int(req.need("currentSegmentId"))
    seg = find("courseSegments", segmentId=sid, productId=req.need("productId"))
    if not seg or "changes" not in seg or sid not in own_segments(req):
        return None
    out = {}
    for key, kind, what, refused in (("changeCourseSegmentInfo", "segment", "上课时间", "20052"),
                                     ("changeCourseInfo", "course", "课程", "20055")):
        used, allowed = seg["changes"][kind]
        out[key] = {"changeNum": used, "totalChangeNum": allowed, "success": used < allowed,
                    "changeCode": "0000" if used < allowed else refused, "changeInfo": "需要调整%s时可更换" % what,
                    "buttonChangeInfo": "更换" if used < allowed else "更换次数已用完"}
    return out


def own_segments(req):
    """The signed-in student's course segments (its "segmentIds"); none without a session (a visitor has no student)."""
    s = session(req, False)
    return student(s["studentId"]).get("segmentIds", []) if s else []


def h_course_detail(req):
    """The study tab's course: the asked one (targetSegmentId), else the signed-in student's first of its "segmentIds";
    none for a student without a course."""
    if not req.params.get("targetSegmentId"):
        own = own_segments(req)
        if not own:
            return None
        req.params["targetSegmentId"] = str(own[0])
    return view(req)


def h_change_course_check(req):
    """The study tab's 换课 check: allowed for a segment of the signed-in student that has a changeCourse page
    ("viewUrls"), else refused with the reason."""
    sid = int(req.need("segmentId"))
    if sid not in own_segments(req):
        return {"success": False, "info": "不是你的课程，无法换课"}
    if not (find("viewUrls", segmentId=sid) or {}).get("changeCourse"):
        return {"success": False, "info": "该课程暂不支持换课"}
    return {"success": True, "info": ""}


def h_study_master_info(req):
    """The study tab's class teacher of the asked segment of the signed-in student: its first teacher ("teachers")
    with its WeChat id and QR picture; none for a segment without one."""
    sid = int(req.need("segmentId"))
    t = find("teachers", segmentId=sid) if sid in own_segments(req) else None
    if t is None:
        return None
    return {"bind": False, "groupId": 0, "masterId": t["teacherId"], "masterWechatId": t.get("wechatId"),
            "masterWecomQrCode": t.get("wecomQrCode"), "wecom": ""}


def own_lessons(req):
    """The signed-in student's lessons: those of its "segmentIds", by start time."""
    own = own_segments(req)
    return sorted((x for x in coll("lessons") if x.get("segmentId") in own), key=lambda x: x["startTime"])


def gmt8(ms):
    """An instant (epoch ms) in GMT+8, the zone the app shows its dates and times in (DateCookieUtil)."""
    return datetime.datetime.fromtimestamp(ms / 1000, datetime.timezone(datetime.timedelta(hours=8)))


def live_state(x, preparing):
    """A lesson's live task's state by the clock: SOON_START_COURSE (desc: when it starts) before its room opens (the plan
    card's enterClazzStartTime), WATCH_LIVE while it is open, after it VIEW_PLAY_BACK with a replay ("playbacks"), else
    the asking screen's preparing state."""
    now, desc = now_ms(), ""
    if now < plan_card(x)["enterClazzStartTime"]:
        state, desc = "SOON_START_COURSE", gmt8(x["startTime"]).strftime("%Y-%m-%d %H:%M 开课")
    elif now <= x["endTime"]:
        state = "WATCH_LIVE"
    else:
        state = "VIEW_PLAY_BACK" if find("playbacks", segmentLessonId=x["segmentLessonId"]) else preparing
    return state, desc


def h_task_msg(req):
    """The home tab's task card: the signed-in student's next lesson (its first not finished) with the plan card's room
    times and its state by the clock (live_state; LIVE_BACK_PREPARING the preparing state the card reads) with the
    state's words ("liveStates", as live_task); none without one."""
    x = next((x for x in own_lessons(req) if not x.get("finish")), None)
    if x is None:
        return None
    card, (status, desc) = plan_card(x), live_state(x, "LIVE_BACK_PREPARING")
    return dict(x, status=status, statusDesc=DATA["liveStates"][status], desc=desc, systemTime=now_ms(),
                enterClazzStartTime=card["enterClazzStartTime"], enterClazzEndTime=card["enterClazzEndTime"])


def h_not_finish_course(req):
    """Whether the signed-in student has a lesson not finished (MainLauncher then opens the study tab first)."""
    return any(not x.get("finish") for x in own_lessons(req))


def own_courses(req, status=None):
    """The signed-in student's course segments ("courseSegments") as My courses lists them, with their course's dates,
    grades and subject and their first lesson not finished; with a status, only those FINISHED (every lesson finished)
    or UNFINISHED."""
    out, own, lessons = [], own_segments(req), own_lessons(req)
    grades = {g["name"]: g["desc"] for grp in coll("grades") for g in grp.get("grades", [])}
    for seg in (x for x in coll("courseSegments") if x.get("segmentId") in own):
        todo = [x for x in lessons if x["segmentId"] == seg["segmentId"] and not x.get("finish")]
        if status and (status == "FINISHED") == bool(todo):
            continue
        c = find("courses", segmentId=seg["segmentId"]) or {}
        out.append(dict(seg, subjectSimple=seg.get("subject", ""), businessUnit=(c.get("subject") or [""])[0],
                        segmentDateLabel="%s至%s" % (c.get("startDate", "")[5:], c.get("endDate", "")[5:]),
                        gradeSubjectLabel="、".join(grades.get(g, g) for g in c.get("grades", [])),
                        livingSegmentLessonId=todo[0]["segmentLessonId"] if todo else 0))
    return out


def h_course_list(req):
    """My courses of the asked courseStatus, grouped by subject: the group's type is the subject's word (the tab's title);
    every subject of the data's course segments is a group, with an empty list where the student has no course of it."""
    groups = {x.get("subject", ""): [] for x in coll("courseSegments")}
    for c in own_courses(req, req.params.get("courseStatus") or "UNFINISHED"):
        groups.setdefault(c["subjectSimple"], []).append(c)
    return {"list": [{"type": t, "courseList": cs} for t, cs in groups.items()]}


def h_recent_course(req):
    """The recent courses: the signed-in student's; none without one."""
    courses = own_courses(req)
    return {"type": "最近", "courseList": courses} if courses else None


def h_recent_exist(req):
    """Whether the signed-in student has a recent course (My courses' recent entry)."""
    return bool(own_courses(req))


def room_params(req):
    """The live room's parameters: the data file's product line and play mode (enterparams' view) with the asked room
    (clazzRoomId) as liveId and the signed-in student as userId."""
    return dict(DATA["views"]["/app/dd/code/study/enterparams.vpage"]["data"], liveId=req.need("clazzRoomId"),
                userId=str(session(req)["studentId"]))


def h_enter_params(req):
    """The live room's enter parameters (room_params) as a JSON string."""
    return {"enterParams": json.dumps(room_params(req))}


def own_replay(req):
    """The asked lesson's (clazzRoomId) replay ("playbacks"), when it is the signed-in student's; else None."""
    room = int(req.need("clazzRoomId"))
    own = any(x["segmentLessonId"] == room for x in own_lessons(req))
    return find("playbacks", segmentLessonId=room) if own else None


def h_playback_info(req):
    """A replay's room parameters (LiveHelper.enterPlayBack): the live room's (enterparams) with the lesson as liveId,
    the signed-in student as userId and a token of the two, for a lesson with a replay; none otherwise."""
    if own_replay(req) is None:
        return None
    p = room_params(req)
    return dict(p, token=md5(p["liveId"] + ":" + p["userId"]))


def h_playback_url(req):
    """The study tab popup's replay (StudyPlaybackInfo): the lesson's replay address and its room type (1 and 2 a web
    replay; 0 where "playbacks" gives none)."""
    p = own_replay(req)
    return {"playbackUrl": p["resourceUrl"], "roomType": p.get("roomType", 0)} if p else None


def h_day_lessons(req):
    """The calendar's lessons of the asked day (yyyyMMdd): the signed-in student's that start on it (GMT+8), numbered in
    their course, with the course's title, their time and their live tasks ("liveTasks", as live_task)."""
    day, out = req.need("day"), []
    for x in own_lessons(req):
        if gmt8(x["startTime"]).strftime("%Y%m%d") == day:
            n = lesson_num(x)
            out.append(dict(x, courseSegmentId=x["segmentId"], productId=str(x["productId"]), num=n, sequence=n,
                            gradeSubjectLabel=(find("courses", segmentId=x["segmentId"]) or {}).get("title"),
                            clazzDateTimeRange=time_range(x),
                            segmentLessonTasks=[live_task(t, x) for t in coll("liveTasks") if t["segmentLessonId"] == x["segmentLessonId"]]))
    return {"timestamp": now_ms(), "lessons": out}


def h_year_schedule(req):
    """The calendar's marked days of the asked year: those of the signed-in student's lessons (yyyyMMdd, GMT+8)."""
    year = int(req.need("year"))
    days = sorted({int(gmt8(x["startTime"]).strftime("%Y%m%d")) for x in own_lessons(req) if gmt8(x["startTime"]).year == year})
    return {"year": year, "date": days}


def now_ms():
    return int(datetime.datetime.now().timestamp() * 1000)


def day_of(x):
    """A lesson's day (yyyy-MM-dd, GMT+8)."""
    return gmt8(x["startTime"]).strftime("%Y-%m-%d")


def lesson_num(x):
    """A lesson's number in its course."""
    return 1 + sum(1 for y in coll("lessons") if y["segmentId"] == x["segmentId"] and y["startTime"] < x["startTime"])


def time_range(x):
    return gmt8(x["startTime"]).strftime("%Y-%m-%d %H:%M-") + gmt8(x["endTime"]).strftime("%H:%M")


def plan_card(x):
    """A lesson as the study plan's and the task screen's card: numbered in its course, with the course's title and
    subject, its time (the room opens ten minutes before the start) and its replay ("playbacks")."""
    n, sid, lid = lesson_num(x), x["segmentId"], x["segmentLessonId"]
    card = dict(x, **(find("playbacks", segmentLessonId=lid) or {}))
    card.update(cardId="c%d" % lid, courseSegmentId=sid, num=n, sequence=str(n), clazzRoomId=str(lid),
                subjectSimple=(find("courseSegments", segmentId=sid) or {}).get("subject"),
                gradeSubjectLabel=(find("courses", segmentId=sid) or {}).get("title"), clazzDateTimeRange=time_range(x),
                enterClazzStartTime=x["startTime"] - 600000, enterClazzEndTime=x["endTime"], viewDate=day_of(x))
    return card


LIVE_TIMES = ("startTime", "endTime", "enterClazzStartTime", "enterClazzEndTime", "clazzDateTimeRange")


def live_task(t, x, preparing="PLAY_BACK_PREPARE"):
    """A lesson's live task as the plan's cards, the calendar, the task screen, the course detail and the study tab's popup
    read it: with its lesson's times (as the plan's cards; without them the app clears the task's state and its tap does
    nothing), its state by the clock (live_state; PLAY_BACK_PREPARE the preparing state these screens read, the popup's
    LIVE_BACK_PREPARING) and the state's words ("liveStates")."""
    card, (state, desc) = plan_card(x), live_state(x, preparing)
    return dict(t, state=state, stateDesc=DATA["liveStates"][state], desc=desc, **{k: card[k] for k in LIVE_TIMES})


def plan_tasks(x):
    """A lesson's tasks on the plan's and the task screen's card ("planTasks", in order); its live task takes its name
    from the lesson's "liveTasks" (live_task)."""
    out = []
    for t in coll("planTasks"):
        if t["segmentLessonId"] == x["segmentLessonId"]:
            t = dict(find("liveTasks", segmentLessonId=x["segmentLessonId"], taskType=t["taskType"]) or {}, **t)
            out.append(live_task(t, x) if t["taskType"] == "LIVE_COURSE" else t)
    return out


def h_detail_lessons(req):
    """The course detail's lessons: the "views" answer, each live task as live_task."""
    data = view(req)
    for x in data["segmentLessonBeans"]:
        x["segmentLessonTasks"] = [live_task(t, x) if t["taskType"] == "LIVE_COURSE" else t for t in x["segmentLessonTasks"]]
    return data


def h_lesson_detail(req):
    """The study tab's lesson popup: the "views" answer (the lesson with its "tasks"), with the lesson's live task of
    "liveTasks" as live_task (LIVE_BACK_PREPARING the popup's preparing state) in place of one in "tasks"."""
    x = view(req)
    if x:
        x["segmentLessonTasks"] = [t for t in x["segmentLessonTasks"] if t["taskType"] != "LIVE_COURSE"] + [
            live_task(t, x, "LIVE_BACK_PREPARING") for t in coll("liveTasks") if t["segmentLessonId"] == x["segmentLessonId"]]
    return x


def in_days(x, start, end):
    """A lesson on a day from start to end (yyyy-MM-dd; a bound not sent is open)."""
    return (not start or start <= day_of(x)) and (not end or day_of(x) <= end)


def h_unfinished_cards(req):
    """The task screen's cards: the signed-in student's lessons not finished."""
    return {"timestamp": now_ms(), "content": {"exerciseCards": [],
                                              "liveCourseCards": [plan_card(x) for x in own_lessons(req) if not x.get("finish")]}}


def h_lesson_cards(req):
    """The study plan's cards: the signed-in student's lessons of the asked days (startDate to endDate); without either,
    those of the day of its next lesson (its first not finished)."""
    own, start, end = own_lessons(req), req.params.get("startDate", ""), req.params.get("endDate", "")
    if not start and not end:
        nxt = next((day_of(x) for x in own if not x.get("finish")), None)
        own = [x for x in own if day_of(x) == nxt]
    return {"timestamp": now_ms(), "content": [plan_card(x) for x in own if in_days(x, start, end)]}


def h_lesson_task_extra(req):
    """The tasks of the asked cards (req: a JSON list of cardId and segmentLessonId) that are the signed-in student's."""
    own = {x["segmentLessonId"]: x for x in own_lessons(req)}
    content = {}
    for c in json.loads(req.need("req")):
        x = own.get(c.get("segmentLessonId"))
        if x:
            content[c.get("cardId")] = {"cardId": c.get("cardId"), "lessonStatus": bool(x.get("finish")), "masterFeedbackUrl": "",
                                        "segmentLessonId": x["segmentLessonId"], "segmentLessonTasks": plan_tasks(x)}
    return {"timestamp": now_ms(), "content": content}


def h_master_info(req):
    """The class teacher of each of the signed-in student's cards in the asked segments (courseSegmentIds, a JSON list):
    its segment's first teacher ("teachers")."""
    asked = json.loads(req.params.get("courseSegmentIds") or "[]") or []
    content = {}
    for x in own_lessons(req):
        t = find("teachers", segmentId=x["segmentId"])
        if x["segmentId"] in asked and t:
            content["c%d" % x["segmentLessonId"]] = {"bind": False, "masterId": str(t["teacherId"]), "masterWechatId": "",
                                                     "masterWecomQrCode": "", "wecom": False}
    return {"timestamp": now_ms(), "content": content}


def h_calendar_info(req):
    """The study plan's calendar: the days from startDate to endDate with a lesson of the signed-in student, finished
    when all of that day's are."""
    days = {}
    for x in own_lessons(req):
        if in_days(x, req.params.get("startDate", ""), req.params.get("endDate", "")):
            days[day_of(x)] = days.get(day_of(x), True) and bool(x.get("finish"))
    return {"timestamp": now_ms(), "content": [{"date": d, "finished": f, "hasLesson": True} for d, f in sorted(days.items())]}


def h_todo_tasks(req):
    """The study plan's to-dos: the signed-in student's tasks not finished ("tasks" of its lessons), counted by type."""
    own = {x["segmentLessonId"] for x in own_lessons(req)}
    todo = {}
    for t in coll("tasks"):
        if t["segmentLessonId"] in own and not t.get("isFinish"):
            row = todo.setdefault(t["taskType"], {"count": 0, "type": t["taskType"], "desc": t["stateDesc"] + t["taskName"], "icon": ""})
            row["count"] += 1
    return {"todoList": [dict(v, count=str(v["count"])) for v in todo.values()]}


def segment_lessons(sid):
    """A course segment's lessons, by start time."""
    return sorted((x for x in coll("lessons") if x["segmentId"] == sid), key=lambda x: x["startTime"])


def h_download_list(req):
    """The playback download list: the asked segment's lessons that have a replay ("playbacks"), numbered in the course."""
    out = []
    for x in segment_lessons(int(req.need("segmentId"))):
        p = find("playbacks", segmentLessonId=x["segmentLessonId"])
        if p:
            out.append({k: x.get(k) for k in ("lessonId", "courseId", "productId", "segmentId", "segmentLessonId",
                                               "segmentLessonName", "lessonType", "startTime", "endTime")})
            out[-1].update(index=lesson_num(x), segmentLessonDate=day_of(x), downloadUrl=p["resourceUrl"], size=p["size"])
    return {"segmentLessonBeans": out}


def h_course_materials(req):
    """The material outline: the asked segment's (courseSegmentId) lesson materials ("materials", not pre-study), per lesson."""
    sid = int(req.need("courseSegmentId"))
    mats = [m for m in coll("materials") if m["segmentId"] == sid and not m.get("preStudy")]
    rows = []
    for x in segment_lessons(sid):
        n = sum(1 for m in mats if m["segmentLessonId"] == x["segmentLessonId"])
        if n:
            rows.append({"name": x["segmentLessonName"], "scheduleId": str(x["segmentLessonId"]), "hasLessonMaterial": True,
                         "lessonMaterialNum": n, "lessonSegmentId": x["segmentLessonId"]})
    return {"detail": {"materialNum": len(mats), "hasMaterial": bool(mats), "readStatus": False, "lessonMaterials": rows,
                       "courseId": (find("courseSegments", segmentId=sid) or {}).get("courseId", 0)}}


def h_lesson_materials(req):
    """A lesson's materials (lessonSegmentId), not those of its pre-study."""
    lid = int(req.need("lessonSegmentId"))
    return {"materialList": [{"id": m["materialId"], "materialId": m["materialId"], "materialName": m["materialName"],
                              "materialAliasName": m["materialName"], "xueMaterialType": m["materialType"],
                              "materialUrl": m["materialUrl"], "readStatus": False}
                             for m in coll("materials") if m["segmentLessonId"] == lid and not m.get("preStudy")]}


def h_pre_study(req):
    """A lesson's pre-study materials (segmentLessonId)."""
    lid = int(req.need("segmentLessonId"))
    return {"list": [{k: m[k] for k in ("materialType", "materialName", "materialUrl")}
                     for m in coll("materials") if m["segmentLessonId"] == lid and m.get("preStudy")]}


def key_order_md5(f):
    """The MD5 of fields joined in key order (k=v&...), as the payment answers are signed."""
    return md5("&".join("%s=%s" % (k, f[k]) for k in sorted(f)))


def h_pre_order(req):
    """The WeChat pre-order of the asked order, made once per order: the data file's app and merchant, a prepay id and
    nonce of the order, the time it was made, and the sign of these fields (their MD5 in key order, as WeChat signs)."""
    order = req.need("payOrderId")
    orders = STATE.setdefault("pre_orders", {})
    if order not in orders:
        pre = dict(view(req), prepayid="wx-" + order, noncestr=md5(order)[:16].upper(),
                   timestamp=str(int(datetime.datetime.now().timestamp())))
        f = {"appid": pre.get("appId"), "noncestr": pre["noncestr"], "package": pre.get("payPackage"),
             "partnerid": pre.get("partnerid"), "prepayid": pre["prepayid"], "timestamp": pre["timestamp"]}
        orders[order] = dict(pre, sign=key_order_md5(f).upper())
    return orders[order]


def h_ali_link(req):
    """Alipay's first step for the asked order: the data file's order path with the order and a sign made from it."""
    order = req.need("payOrderId")
    return dict(view(req), payOrderId=order, sign=md5("ali" + order)[:16])


def h_ali_order(req):
    """Alipay's order string for the asked order: the data file's app id and sign type with the order as out_trade_no,
    signed over these fields (a stand-in for Alipay's RSA2 sign: their MD5 in key order)."""
    order = req.need("payOrderId")
    f = dict(view(req), biz_content=json.dumps({"out_trade_no": order}, separators=(",", ":")))
    return {"number": order, "order": urlencode(sorted(f.items())) + "&sign=" + key_order_md5(f)}


def push_tags(st):
    """A student's push tags: its grade and the city of its area, where it has them."""
    loc = st.get("location") or {}
    return (["grade_%s" % st["grade"]] if st.get("grade") else []) + (["city_%s" % loc["cityCode"]] if loc.get("cityCode") else [])


def h_jpush_tag(req):
    """The signed-in student's push tags and its parent's id (the JPush alias); a view of the path in the data file
    (e.g. an error) answers instead."""
    if req.path in DATA.get("views", {}):
        return view(req)
    st = student(session(req)["studentId"])
    return {"jpush_tags": push_tags(st), "platformPid": str(st.get("platformPid", ""))}


def h_push_bind(req):
    """The library's push bind (JpushRequestServiceManager): keeps the device's registration id for the signed-in student."""
    STATE.setdefault("push_rids", {})[session(req)["studentId"]] = req.need("rId")
    return {}


def h_push_unbind(req):
    """The library's push unbind: drops the registration id kept for the signed-in student."""
    STATE.setdefault("push_rids", {}).pop(session(req)["studentId"], None)
    return {}


def h_push_tags(req):
    """The library's tag request: the signed-in student's push tags."""
    return {"jpush_tags": push_tags(student(session(req)["studentId"]))}


def h_open_course_cancel(req):
    """Cancelling an open course's booking: its detail then answers as a plain course."""
    c = find("openCourses", productId=req.params.get("productId", ""))
    if c is None:
        raise ApiError(ERR_PARAM, "公开课不存在")
    c["courseType"] = "NORMAL"
    return None


def h_update_check(req):
    if "plugins" in req.params:  # the plugin check names its plugins and their versions
        asked = json.loads(req.params["plugins"] or "{}")
        return {"plugins": [p for p in coll("plugins") if p.get("productId") in asked]}
    up = DATA.get("update")
    if up is None or "androidVerCode" not in req.params:
        return view(req)
    name = up.get("apkFile", "")
    blob = file_bytes(name) or b""
    newer = int(up.get("androidVerCode", 0)) > int(req.params["androidVerCode"] or 0)
    return {"upgrade": newer, "apkVer": up.get("apkVer", ""), "apkSize": str(len(blob)), "apkMD5": md5(blob),
            "apkUrl": "%s/files/%s" % (req.base, name), "upgradeType": up.get("upgradeType", 0),
            "description": up.get("description", ""), "updateTime": up.get("updateTime", 0),
            "patchUrl": "%s/files/%s.patch" % (req.base, name) if up.get("patchFrom") else ""}


def h_msg_read(req):
    """A message read (a tapped push or a list entry): kept per user and shown read by /app/msg/list.vpage."""
    STATE.setdefault("read_msgs", {}).setdefault(session(req)["mobile"], set()).add(req.need("messageId"))
    return None


def read_msgs(req):
    """The messages this user has read (their ids)."""
    return STATE.get("read_msgs", {}).get((session(req, False) or {}).get("mobile"), set())


def type_msgs(req):
    """The data's "messages" of the category whose "type" is the asked messageType; all when none is sent."""
    t = req.params.get("messageType", "")
    codes = [c["code"] for c in coll("messageCategories") if c.get("type") == t]
    return [m for m in coll("messages") if not t or m.get("category") in codes]


def h_msg_list(req):
    """The asked type's messages (type_msgs), each this user has read with status 1, and the message categories."""
    read = read_msgs(req)
    content = [dict(m, status=1) if m.get("id") in read else m for m in type_msgs(req)]
    return {"messages": {"content": content}, "categorys": coll("messageCategories")}


def h_msg_read_type(req):
    """The asked type's messages (type_msgs) read for this user, as readMessage does one."""
    STATE.setdefault("read_msgs", {}).setdefault(session(req)["mobile"], set()).update(m["id"] for m in type_msgs(req))
    return None


def h_msg_unread(req):
    """The message types (the data's "messageCategories", by "type") with the count of this user's messages of each
    not yet read."""
    read = read_msgs(req)
    msgs = [m for m in coll("messages") if m.get("id") not in read]
    return {"info": [{"count": sum(1 for m in msgs if m.get("category") == c["code"]), "icon": c.get("icon", ""),
                      "name": c.get("name", ""), "type": c.get("type", "")} for c in coll("messageCategories")]}


def h_log_report(req):
    """The log collector (LogHandlerManager.postLog): keeps each posted entry with its collection "_c"."""
    for e in json.loads(req.need("_log")):
        STATE.setdefault("logs", []).append(dict(e, _c=req.params.get("_c", "")))
    return None


# ---- oral scoring (VoiceInfoManager's url and socket): no speech scorer can be had here, so the score compares how
# long the recording holds speech with how long its text takes to read ----
SILENT_PACKET = 10  # bytes: Opus codes a silent 20 ms frame in fewer


def opus_packets(blob):
    """(ms, bytes) of each packet of the engine's Opus data (AudioTool.encode_pcm: each after its length in two bytes)."""
    out, i = [], 0
    while i + 2 < len(blob):
        n = int.from_bytes(blob[i:i + 2], "big")
        p, i = blob[i + 2:i + 2 + n], i + 2 + n
        if p:  # the TOC byte: its config gives the frame length, its code the frame count
            cfg, code = p[0] >> 3, p[0] & 3
            ms = (10, 20, 40, 60)[cfg % 4] if cfg < 12 else (10, 20)[cfg % 2] if cfg < 16 else (2.5, 5, 10, 20)[cfg % 4]
            out.append((ms * (1 if code == 0 else 2 if code < 3 else p[1] & 63 if len(p) > 1 else 0), n))
    return out


def voice_score(text, audio, base=None, name="voice.opus"):
    """The score (0-100) of speech lasting as long as the text takes at 0.4 s a word (or Chinese character); with a
    base, the recording is kept and its address given as voiceURI."""
    packets = opus_packets(audio)
    speech = sum(ms for ms, n in packets if n > SILENT_PACKET)
    expected = 400 * len(re.findall(r"[A-Za-z0-9']+|[\u4e00-\u9fff]", text))
    out = {"score": round(100 * min(speech, expected) / max(speech, expected)) if speech and expected else 0,
           "text": text, "duration": int(sum(ms for ms, _ in packets)), "speechDuration": int(speech)}
    if base:
        fid = str(next_id())
        STATE["uploads"][fid] = (name, audio)
        out["voiceURI"] = "%s/files/up/%s/%s" % (base, fid, name)
    return out


def h_voice_score(req):
    """v1/voice/score.api: the engine's request parameters with its Opus data as "file"."""
    req.style = "raw"
    name, audio = req.files.get("file", [("voice.opus", b"")])[0]
    return voice_score(req.params.get("text", ""), audio, req.base, name)


def voice_socket(h):
    """VoiceSocketManager's frames (a 4-byte length, then a type byte and its payload) on a connection of this port:
    START is answered by the header, AUDIO and AUDIO_RESULT (with an intermediate result) add audio, STOP gives the
    result, CANCEL ends the session."""
    start, audio = None, b""
    while True:
        head = h.rfile.read(4)
        if len(head) < 4:
            return
        body = h.rfile.read(int.from_bytes(head, "big"))
        kind, reply = body[:1], None
        if kind == b"\1":
            start, audio, reply = json.loads(body[1:].decode("utf-8")), b"", {"type": "header"}
        elif kind in (b"\2", b"\3") and start is not None:
            audio += body[1:]
            reply = {"type": "inter", "result": voice_score(start.get("text", ""), audio)} if kind == b"\3" else None
        elif kind == b"\4" and start is not None:
            with LOCK:
                result = voice_score(start.get("text", ""), audio, "http://%s:%d" % h.server.server_address,
                                     start.get("request_id", "voice") + ".opus")
            start, reply = None, {"type": "result", "result": result}
        elif kind == b"\5":
            start = None
        if reply:
            out = json.dumps(reply, ensure_ascii=False).encode("utf-8")
            h.wfile.write(len(out).to_bytes(4, "big") + out)
            h.wfile.flush()


# ---- object storage (OSS): the upload token the library asks for, and the object calls the OSS SDK makes ----
def h_sts_token(req):
    """A short-lived key for one of the data file's "ossBuckets"; its endpoint is this server by name (a custom domain,
    so the SDK sends /<object key> with the bucket only in its signature), as an IP endpoint would need a Host setting."""
    bucket = req.params.get("bucket_config_name", "")
    if bucket not in DATA.get("ossBuckets", []):
        raise ApiError(ERR_PARAM, "存储空间不存在：" + bucket)
    ak, secret, token = "STS." + secrets.token_hex(8), secrets.token_hex(16), secrets.token_hex(24)
    STATE.setdefault("oss_keys", {})[ak] = {"secret": secret, "token": token, "bucket": bucket}
    expires = datetime.datetime.utcnow() + datetime.timedelta(hours=1)
    host = "localhost:" + req.base.rsplit(":", 1)[1]
    return {"endpoint": "http://" + host, "bucket_name": bucket, "accesskey_id": ak, "accesskey_secret": secret,
            "security_token": token, "expiration": expires.strftime("%Y-%m-%dT%H:%M:%SZ"), "host": host}


def crc64_entry(i):
    for _ in range(8):
        i = (i >> 1) ^ 0xC96C5795D7870F42 if i & 1 else i >> 1
    return i


CRC64_TABLE = [crc64_entry(i) for i in range(256)]


def crc64(data, crc=0):
    """CRC-64/XZ (ECMA-182, reflected), the x-oss-hash-crc64ecma value."""
    crc ^= 0xFFFFFFFFFFFFFFFF
    for b in data:
        crc = CRC64_TABLE[(crc ^ b) & 0xFF] ^ (crc >> 8)
    return crc ^ 0xFFFFFFFFFFFFFFFF


OSS_SUBRESOURCES = ("acl", "uploads", "location", "cors", "logging", "website", "referer", "lifecycle", "delete",
                    "append", "uploadId", "partNumber", "security-token", "position", "img", "style", "styleName",
                    "replication", "replicationProgress", "replicationLocation", "cname", "qos", "startTime",
                    "endTime", "symlink", "x-oss-process", "response-content-type", "response-content-language",
                    "response-expires", "response-cache-control", "response-content-disposition",
                    "response-content-encoding", "udf", "udfName", "udfImage", "udfId", "udfImageDesc",
                    "udfApplication", "udfApplicationLog", "restore", "callback", "callback-var")


def oss_call(h, method, query, body):
    """Object calls on the custom domain (this server) signed with a key from h_sts_token, whose bucket they are in:
    put, multipart initiate / part / complete / abort. Answers (status, xml body, headers)."""
    ak, _, sig = h.headers.get("Authorization", "")[4:].partition(":")
    cred = STATE.get("oss_keys", {}).get(ak)
    bucket, key = cred and cred["bucket"], unquote(urlsplit(h.path).path[1:])
    res = "/%s/%s" % (bucket, key)
    sub = sorted((k, v) for k, v in query.items() if k in OSS_SUBRESOURCES)
    if sub:
        res += "?" + "&".join(k + ("=" + v if v else "") for k, v in sub)
    oss_h = sorted((k.lower(), v.strip()) for k, v in h.headers.items() if k.lower().startswith("x-oss-"))
    canon = "\n".join([method, h.headers.get("Content-MD5", ""), h.headers.get("Content-Type", ""),
                       h.headers.get("Date", "")]) + "\n" + "".join(k + ":" + v + "\n" for k, v in oss_h) + res
    if cred is None or h.headers.get("x-oss-security-token") != cred["token"]:
        return oss_error(403, "InvalidAccessKeyId", "unknown key or security token")
    if sig != base64.b64encode(hmac.new(cred["secret"].encode(), canon.encode("utf-8"), "sha1").digest()).decode():
        return oss_error(403, "SignatureDoesNotMatch", "signature does not match")
    md5_b64 = h.headers.get("Content-MD5")
    if md5_b64 and md5_b64 != base64.b64encode(hashlib.md5(body).digest()).decode():
        return oss_error(400, "InvalidDigest", "Content-MD5 does not match the body")
    uploads = STATE.setdefault("oss_uploads", {})
    objects = STATE.setdefault("oss_objects", {})
    if method == "PUT" and "uploadId" not in query:
        objects[(bucket, key)] = body
        return oss_ok(body)
    if method == "POST" and "uploads" in query:
        uid = secrets.token_hex(16).upper()
        uploads[uid] = {"bucket": bucket, "key": key, "parts": {}}
        return 200, ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><InitiateMultipartUploadResult><Bucket>%s</Bucket>"
                     "<Key>%s</Key><UploadId>%s</UploadId></InitiateMultipartUploadResult>" % (bucket, key, uid)), []
    up = uploads.get(query.get("uploadId", ""))
    if up is None or (up["bucket"], up["key"]) != (bucket, key):
        return oss_error(404, "NoSuchUpload", "no such upload")
    if method == "PUT":
        up["parts"][int(query.get("partNumber", "0"))] = body
        return oss_ok(body)
    if method == "DELETE":
        del uploads[query["uploadId"]]
        return 204, "", []
    listed = re.findall(r"<PartNumber>(\d+)</PartNumber>\s*<ETag>\"?([0-9A-Fa-f]+)\"?</ETag>", body.decode("utf-8"))
    if not listed or any(int(n) not in up["parts"] or md5(up["parts"][int(n)]).upper() != e.upper() for n, e in listed):
        return oss_error(400, "InvalidPart", "a listed part was not uploaded")
    blob = b"".join(up["parts"][int(n)] for n, _ in listed)
    del uploads[query["uploadId"]]
    objects[(bucket, key)] = blob
    status, _, headers = oss_ok(blob)
    return status, ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><CompleteMultipartUploadResult><Location>%s/%s</Location>"
                    "<Bucket>%s</Bucket><Key>%s</Key><ETag>\"%s\"</ETag></CompleteMultipartUploadResult>"
                    % (h.base, key, bucket, key, md5(blob).upper())), headers


def oss_ok(blob):
    return 200, "", [("ETag", '"%s"' % md5(blob).upper()), ("x-oss-hash-crc64ecma", str(crc64(blob)))]


def oss_error(status, code, message):
    return status, ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>%s</Code><Message>%s</Message>"
                    "<RequestId>%s</RequestId><HostId>127.0.0.1</HostId></Error>" % (code, message, secrets.token_hex(12))), []


def with_base(v, base):
    """"{base}" in the data file's strings stands for this server's own address."""
    if isinstance(v, str):
        return v.replace("{base}", base)
    if isinstance(v, list):
        return [with_base(x, base) for x in v]
    if isinstance(v, dict):
        return {k: with_base(x, base) for k, x in v.items()}
    return v


def view(req):
    """Answers a path from the data file's "views": literal data, or items of a collection ("by" params
    that are absent or empty match every item); "error": code (with "info") answers that error instead."""
    spec = DATA.get("views", {}).get(req.path)
    if spec is None:
        raise ApiError(ERR_PATH, "未知路径：" + req.path)
    req.style = spec.get("style", req.style)
    req.title = spec.get("title")
    if "error" in spec:
        raise ApiError(spec["error"], spec.get("info", ""))
    if "from" not in spec:
        return spec.get("data")
    items = [x for x in coll(spec["from"]) if all(str(x.get(k)) == str(v) for k, v in spec.get("match", {}).items())
             and all(req.params.get(p, "") == "" or str(x.get(f)) == req.params[p] for p, f in spec.get("by", {}).items())]
    # "join": {"field": {"from": coll, "on": key}} attaches the other collection's items sharing key.
    items = [dict(x, **{f: [y for y in coll(j["from"]) if y.get(j["on"]) == x.get(j["on"])]
                        for f, j in spec.get("join", {}).items()}) for x in items]
    data = (items[0] if items else None) if spec.get("first") else items
    return {spec["key"]: data} if spec.get("key") else data


HANDLERS = {
    "/app/dd/code/auth/sms.vpage": h_sms, "/app/dd/code/auth/check.vpage": h_check,
    "/app/dd/code/auth/login.vpage": h_login, "/app/dd/code/auth/check-sms.vpage": h_check_sms,
    "/app/dd/code/auth/signup/entry.vpage": h_signup_entry, "/app/dd/code/auth/register.vpage": h_register,
    "/app/auth/signup/checksid.vpage": h_checksid,
    "/app/dd/code/auth/pwd/update.vpage": h_pwd_update, "/app/dd/code/auth/check-mobile.vpage": h_check_mobile,
    "/app/dd/code/auth/update-mobile.vpage": h_update_mobile, "/app/dd/code/auth/logout.vpage": h_logout,
    "/app/dd/code/auth/student-cookie.vpage": h_student_cookie, "/app/dd/code/study/sessionkey.vpage": h_session_key,
    "/app/dd/code/auth/img.vpage": h_img, "/app/dd/code/auth/img-check.vpage": h_img_check,
    "/app/dd/code/user/profile.vpage": h_profile, "/app/dd/code/user/update.vpage": h_user_update,
    "/app/dd/code/personal-center.vpage": h_personal_center,
    "/app/study/lesson/children.vpage": h_children, "/app/user/choosechild.vpage": h_choose_child,
    "/app/dd/code/user/canUpdateProfile.vpage": h_update_limit,
    "/app/dd/code/user/save-city.vpage": h_save_city,
    "/app/dd/code/user/near-schools.vpage": h_near_schools, "/app/dd/code/user/school-city.vpage": h_school_save,
    "/app/dd/code/order/loadaddress.vpage": h_addresses, "/app/dd/code/order/saveaddress.vpage": h_address_save,
    "/app/dd/code/order/addressdetail.vpage": h_address_detail, "/app/dd/code/order/removeaddress.vpage": h_address_remove,
    "/app/file/upload.vpage": h_upload, "/v2/parent/upload/do_upload.vpage": h_upload,
    "/client/upgrade/check.vpage": h_update_check, "/client/upgrade.api": h_update_check,
    "/app/index/search.vpage": h_search, "/app/index/joint.vpage": h_joint,
    "/app/index/extension.vpage": h_extension,
    "/app/peach/course/detail/segment.vpage": h_course_segment, "/app/index/open-course/cancel.vpage": h_open_course_cancel,
    "/v1/sts/token.vpage": h_sts_token, "/i/data/report": h_log_report,
    "/app/msg/readMessage.vpage": h_msg_read, "/app/msg/list.vpage": h_msg_list,
    "/app/msg/noReadByType.vpage": h_msg_unread,
    "/app/msg/read-messages.vpage": h_msg_read_type,
    "/v1/voice/score.api": h_voice_score,
    "/app/dd/code/study/course-detail.vpage": h_course_detail, "/app/peach/study/day-lesson-extra.vpage": h_day_lessons,
    "/app/dd/code/home/task-msg.vpage": h_task_msg, "/app/peach/study/year-schedule.vpage": h_year_schedule,
    "/app/user/planb/v1/unfinished_lesson_cards.vpage": h_unfinished_cards, "/app/user/planb/v1/lesson_cards.vpage": h_lesson_cards,
    "/app/user/planb/v1/lesson_task-extra.vpage": h_lesson_task_extra, "/app/user/planb/v1/master_info.vpage": h_master_info,
    "/app/user/planb/v1/calender_info.vpage": h_calendar_info, "/app/user/planb/todo-tasks.vpage": h_todo_tasks,
    "/app/study/course/lesson/download/list.vpage": h_download_list, "/app/my/course/all/material/list.vpage": h_course_materials,
    "/app/my/course/lesson/material/list.vpage": h_lesson_materials, "/app/study/course/segmentLesson/preStudy.vpage": h_pre_study,
    "/app/dd/code/study/not-finish-course.vpage": h_not_finish_course, "/app/peach/course/list.vpage": h_course_list,
    "/app/peach/course/recent.vpage": h_recent_course, "/app/peach/course/recent-exist.vpage": h_recent_exist,
    "/app/dd/code/study/enterparams.vpage": h_enter_params,
    "/app/pay/wechat/preOrder.vpage": h_pre_order, "/app/dd/code/jpush-tag.vpage": h_jpush_tag,
    "/app/pay/ali/generateLink.vpage": h_ali_link, "/app/pay/ali/order.vpage": h_ali_order,
    "/v3/msg/user/push/bind.vpage": h_push_bind, "/v3/msg/user/push/unbind.vpage": h_push_unbind,
    "/v3/msg/user/tags.api": h_push_tags,
    "/app/dd/code/study/change-course-check.vpage": h_change_course_check,
    "/app/dd/code/study/master-info.vpage": h_study_master_info,
    "/app/dd/code/study/playBackInfo.vpage": h_playback_info, "/app/dd/code/study/playbackurl.vpage": h_playback_url,
    "/app/peach/course/detail/lessons-extra.vpage": h_detail_lessons, "/app/dd/code/study/lesson-detail.vpage": h_lesson_detail,
    "/app/my/course/schoolReadiness.vpage": h_school_readiness, "/app/study/course/detail/courseReport.vpage": h_course_report,
    "/app/my/course/changeCheckInfo.vpage": h_change_check,
}


def file_bytes(name):
    """A file of the data file's "files" (a path beside the data file, or {"text": ...}) or an upload."""
    if name.startswith("up/"):
        fid = name.split("/")[1]
        return STATE["uploads"].get(fid, (None, None))[1]
    up = DATA.get("update") or {}
    if up.get("patchFrom") and name == up.get("apkFile", "") + ".patch":
        return bsdiff(file_bytes(up["patchFrom"]), file_bytes(up["apkFile"]))
    src = DATA.get("files", {}).get(name)
    if isinstance(src, dict):
        return src.get("text", "").encode("utf-8")
    if isinstance(src, str):
        with open(os.path.join(BASE_DIR, src), "rb") as f:
            return f.read()
    return None


def bsdiff(old, new):
    """The patch from old to new (the update's patchFrom, the APK installed, to its apkFile), as Debian's bsdiff makes it."""
    with tempfile.TemporaryDirectory() as d:
        paths = [os.path.join(d, n) for n in ("old", "new", "patch")]
        for path, blob in zip(paths, (old, new)):
            with open(path, "wb") as f:
                f.write(blob)
        subprocess.run(["bsdiff"] + paths, check=True)
        with open(paths[2], "rb") as f:
            return f.read()


def parse_multipart(body, ctype):
    m = re.search(r'boundary="?([^";]+)"?', ctype)
    fields, files = {}, {}
    if not m:
        return fields, files
    for part in body.split(b"--" + m.group(1).encode())[1:]:
        if part.startswith(b"--"):
            break
        head, _, content = part.partition(b"\r\n\r\n")
        content = content[:-2] if content.endswith(b"\r\n") else content
        head = head.decode("utf-8", "replace")
        name = re.search(r'name="([^"]*)"', head)
        fname = re.search(r'filename="([^"]*)"', head)
        if name and fname:
            files.setdefault(name.group(1), []).append((fname.group(1), content))
        elif name:
            fields[name.group(1)] = content.decode("utf-8")
    return fields, files


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"

    def log_message(self, fmt, *args):
        print("[stub http] " + fmt % args, file=sys.stderr, flush=True)

    def handle(self):
        if self.connection.recv(1, MSG_PEEK) == b"\0":  # the scoring socket's frames start with a zero byte, HTTP with a letter
            return voice_socket(self)
        super().handle()

    def do_GET(self):
        self.handle_any("GET")

    def do_POST(self):
        self.handle_any("POST")

    def do_PUT(self):
        self.handle_any("PUT")

    def do_DELETE(self):
        self.handle_any("DELETE")

    def need(self, k):
        v = self.params.get(k)
        if v is None or v == "":
            raise ApiError(ERR_PARAM, "缺少参数：" + k)
        return v

    def send(self, code, body, ctype="application/json;charset=UTF-8", headers=()):
        self.send_response(code)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(body)))
        for h in headers:
            self.send_header(*h)
        self.end_headers()
        if self.command != "HEAD":
            self.wfile.write(body)

    def handle_any(self, method):
        url = urlsplit(self.path)
        self.method, self.path_only = method, re.sub("/+", "/", url.path)
        self.base = "http://" + (self.headers.get("Host") or "127.0.0.1")
        query = dict(parse_qsl(url.query, keep_blank_values=True))
        body = self.rfile.read(int(self.headers.get("Content-Length") or 0))
        if self.path_only.startswith("/__stub/"):
            return self.stub(query)
        if self.headers.get("Authorization", "").startswith("OSS "):  # the OSS SDK's object calls
            with LOCK:
                status, xml, headers = oss_call(self, method, query, body)
            headers.append(("x-oss-request-id", secrets.token_hex(12).upper()))
            return self.send(status, xml.encode("utf-8"), "application/xml", headers)
        if self.path_only.startswith("/files/") and method == "GET":
            return self.download(self.path_only[len("/files/"):])
        ctype = self.headers.get("Content-Type", "")
        self.params, self.files = dict(query), {}
        if ctype.startswith("multipart/"):
            fields, self.files = parse_multipart(body, ctype)
            self.params.update(fields)
        elif body:
            self.params.update(parse_qsl(body.decode("utf-8"), keep_blank_values=True))
        self.path = self.path_only
        self.style = "app" if self.path.startswith(("/app/", "/m/")) else "lib"
        self.title, self.cookies, self.extra = None, [], {}
        self.key = key_of(self.params)
        try:
            with LOCK:
                unsigned = DATA.get("views", {}).get(self.path, {}).get("signed") is False and "sig" not in self.params
                if not unsigned and not sig_ok(self.params, self.files):
                    raise ApiError(ERR_SIG, "签名无效")
                if self.params.get("encrypt") == "true":
                    for k in SENSITIVE:
                        if k in self.params:
                            self.params[k] = decrypt(self.params[k], self.key)
                data = HANDLERS.get(self.path, view)(self)
            if self.style == "raw":
                out = data
            elif self.style == "lib":
                out = dict(data) if isinstance(data, dict) else {"data": data}
                out["result"] = "success"
            else:
                out = {"success": True, "errorCode": 0, "info": "", "data": data}
                if self.title is not None:
                    out["title"] = self.title
            out = dict(out, **self.extra) if isinstance(out, dict) else out
        except Exception as e:  # a malformed value (e.g. a non-numeric id) answers an error too
            if not isinstance(e, ApiError):
                e = ApiError(ERR_PARAM, "请求有误：%s" % e)
            out = ({"result": str(e.code), "message": e.info} if self.style == "lib"
                   else {"success": False, "errorCode": e.code, "info": e.info})
        self.send(200, json.dumps(with_base(out, self.base), ensure_ascii=False).encode("utf-8"),
                  headers=[("Set-Cookie", c) for c in self.cookies])

    def stub(self, query):
        """Tester's side: GET /__stub/sms?mobile=M gives the last code issued for M."""
        if self.path_only == "/__stub/sms":
            entry = STATE["codes"].get(query.get("mobile", ""))
            out = {"mobile": query.get("mobile"), "code": entry and entry["code"], "used": bool(entry and entry["used"])}
        elif self.path_only == "/__stub/captcha":
            out = {"imgToken": query.get("imgToken"), "captcha": STATE["captchas"].get(query.get("imgToken", ""))}
        elif self.path_only == "/__stub/oss":  # ?bucket=B lists its object keys; &key=K gives that object's bytes
            objects = STATE.get("oss_objects", {})
            if "key" in query:
                blob = objects.get((query.get("bucket"), query["key"]))
                return self.send(200, blob, "application/octet-stream") if blob is not None else self.send(404, b"")
            out = [k for b, k in objects if b == query.get("bucket")]
        elif self.path_only == "/__stub/logs":  # the kept log entries, ?module=M only that module's
            out = [e for e in STATE.get("logs", []) if query.get("module") in (None, e.get("module"))]
        else:
            return self.send(404, b'{"error":"unknown stub path"}')
        self.send(200, json.dumps(out).encode("utf-8"))

    def download(self, name):
        try:
            blob = file_bytes(name)
        except OSError:
            blob = None
        if blob is None:
            return self.send(404, b"not found", "text/plain")
        rng = re.fullmatch(r"bytes=(\d*)-(\d*)", self.headers.get("Range", "").strip())
        if not rng or rng.groups() == ("", ""):
            return self.send(200, blob, "application/octet-stream", [("Accept-Ranges", "bytes")])
        a, b = rng.groups()
        start, end = (len(blob) - int(b), len(blob) - 1) if a == "" else (int(a), min(int(b or len(blob) - 1), len(blob) - 1))
        if start >= len(blob) or start > end or start < 0:
            return self.send(416, b"", "application/octet-stream", [("Content-Range", "bytes */%d" % len(blob))])
        self.send(206, blob[start:end + 1], "application/octet-stream",
                  [("Accept-Ranges", "bytes"), ("Content-Range", "bytes %d-%d/%d" % (start, end, len(blob)))])


def main():
    global DATA, ENV, BASE_DIR
    ap = argparse.ArgumentParser(description=__doc__.splitlines()[0])
    ap.add_argument("--port", type=int, default=0)
    ap.add_argument("--data", required=True)
    ap.add_argument("--env")
    args = ap.parse_args()
    with open(args.data, encoding="utf-8") as f:
        DATA = json.load(f)
    BASE_DIR = os.path.dirname(os.path.abspath(args.data))
    launched = now_ms()
    for x in coll("lessons"):  # a lesson timed from the server's start (one on now): "startsIn" and "length", in ms
        if "startsIn" in x:
            x["startTime"] = launched + x.pop("startsIn")
            x["endTime"] = x["startTime"] + x.pop("length")
    ENV = args.env or DATA.get("env", "test")
    httpd = ThreadingHTTPServer(("127.0.0.1", args.port), Handler)
    print("listening on http://127.0.0.1:%d" % httpd.server_address[1], flush=True)
    try:
        httpd.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    main()
